package app.ui.reader;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collection.model.SearchHit;

import d.n.q;

import java.util.List;

/**
 * [q] for flagging result view
 * @param fragment    the search fragment
 */
public final class SearchResultObserver<T> implements q {
    public final SearchFragment fragment;

    @Override
    public void a(Object items) {
        // The cast relies on the live data only ever carrying SearchHit lists, as MainViewModel
        // posts them.
        List<SearchHit> results = (List) items;
        RecyclerView.Adapter adapter = fragment.searchListAdapter;
        if (adapter != null) {
            // refresh the result list
            adapter.a_4.a();
            // flag view if no results (yet) for this query
            TextView emptyTextView;
            int flag;
            // The label shows exactly when the list is empty, which includes the empty list posted
            // for a cleared query.
            if (results.isEmpty()) {
                emptyTextView = SearchFragment.getBinding(fragment).matchNotFoundView;
                g.g.b.c_2.a(emptyTextView, "binding.matchNotFoundView");
                flag = View.VISIBLE;
            } else {
                emptyTextView = SearchFragment.getBinding(fragment).matchNotFoundView;
                g.g.b.c_2.a(emptyTextView, "binding.matchNotFoundView");
                flag = View.GONE;
            }
            emptyTextView.setVisibility(flag);
        } else {
            // With no adapter yet, nothing is refreshed and the label keeps its current
            // visibility.
            g.g.b.c_2.b("searchListAdapter");
        }
    }

    public SearchResultObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
