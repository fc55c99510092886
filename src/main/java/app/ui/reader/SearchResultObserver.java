/*
 * Reacts to each new search result list. It asks the fragment's adapter to redraw, then shows the
 * empty-text view when the list is empty and hides it otherwise.
 */
package app.ui.reader;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collection.model.SearchHit;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * [Observer] for flagging result view
 * @param fragment    the search fragment
 */
public final class SearchResultObserver<T> implements Observer {
    public final SearchFragment fragment;

    @Override
    public void onChanged(Object items) {
        // The live data carries a list of SearchHit. The adapter already reads the view model's
        // list, so this value is used only to test for emptiness.
        List<SearchHit> results = (List) items;
        RecyclerView.Adapter adapter = fragment.searchListAdapter;
        if (adapter != null) {
            // refresh the result list
            adapter.notifyDataSetChanged();
            // flag view if no results (yet) for this query
            TextView emptyTextView;
            int flag;
            if (results.isEmpty()) {
                emptyTextView = SearchFragment.getBinding(fragment).emptyText;
                Intrinsics.checkExpressionValueIsNotNull(emptyTextView, "binding.matchNotFoundView");
                flag = View.VISIBLE;
            } else {
                emptyTextView = SearchFragment.getBinding(fragment).emptyText;
                Intrinsics.checkExpressionValueIsNotNull(emptyTextView, "binding.matchNotFoundView");
                flag = View.GONE;
            }
            emptyTextView.setVisibility(flag);
        } else {
            // Results that arrive before onViewCreated has built the adapter end in an exception
            // here.
            Intrinsics.throwUninitializedPropertyAccessException("searchListAdapter");
        }
    }

    public SearchResultObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
