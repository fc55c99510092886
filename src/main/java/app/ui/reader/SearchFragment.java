/*
 * Shows search hits for the activity-wide MainViewModel in a vertical RecyclerView. onCreateView
 * inflates and stores the binding. onViewCreated fetches the view model, subscribes a
 * SearchResultObserver to the results live data, and wires an adapter over the view model's
 * results list, so the observer only has to tell the adapter to redraw. The static getBinding
 * gives the observer access to the binding, and on destroy the query is cleared in the shared view
 * model.
 */
package app.ui.reader;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapter.SearchHitsAdapter;
import app.collection.model.SearchHit;
import app.ui.binding.FragmentSearchBinding;
import app.ui.viewmodel.MainViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fragment for displaying search results
 */
public final class SearchFragment extends BaseFragment {
    /**
     * clearCachedViews treats a null map as nothing to clear.
     */
    public HashMap viewCache;
    /**
     * Set in onCreateView; getBinding and onViewCreated throw if it is read before then.
     */
    public FragmentSearchBinding searchBinding;
    public MainViewModel mainViewModel;
    /**
     * Built in onViewCreated; SearchResultObserver throws if results arrive before it is set.
     */
    public SearchHitsAdapter searchListAdapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        }
        FragmentSearchBinding inflate = FragmentSearchBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "FragmentSearchBinding.in…flater, container, false)");
        searchBinding = inflate;
        if (searchBinding != null) {
            return searchBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Lets SearchResultObserver reach the binding; it throws rather than return null when
     * onCreateView has not yet run.
     */
    public static final FragmentSearchBinding getBinding(SearchFragment fragment) {
        if (fragment.searchBinding != null) {
            return fragment.searchBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // clears the current query before the base step
    @Override
    public void onDestroy() {
        if (mainViewModel != null) {
            // An empty query clears the shared results and raises the view model's query count. A
            // search still running then finds its count outdated and drops its hits, instead of
            // filling the list after this screen is gone.
            mainViewModel.search("");
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
    }

    /**
     * Post [onViewCreated] method. Init data binding, viewmodel etc.
     * @param view      fragment view
     * @param bundle    fragment bundle
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.checkParameterIsNotNull(view, "view");
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Taken from the activity, so the results outlive this fragment and are shared with
            // any other caller of search on the same activity.
            MainViewModel vm = ViewModelProviders.of(activity).get(MainViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(vm, "ViewModelProviders.of(ac…ainViewModel::class.java)");
            mainViewModel = vm;
            // observe viewmodel for getting query results
            if (mainViewModel != null) {
                mainViewModel.getSearchResultsLiveData().observe(this, new SearchResultObserver(this));
                if (mainViewModel != null) {
                    // The adapter is given the view model's results list, the same list
                    // MainViewModel.search clears and refills before setting the live data.
                    ArrayList<SearchHit> results = mainViewModel.getSearchResults();
                    PageSelectAction action = new PageSelectAction(this);
                    SearchHitsAdapter searchHitsAdapter = new SearchHitsAdapter(results, action);
                    searchListAdapter = searchHitsAdapter;
                    // The layout is not reversed.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    // Starts the list at its first hit with no offset.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                    FragmentSearchBinding fragmentSearchBinding = searchBinding;
                    if (fragmentSearchBinding != null) {
                        RecyclerView searchList = fragmentSearchBinding.searchList;
                        Intrinsics.checkExpressionValueIsNotNull(searchList, "binding.searchList");
                        searchList.setLayoutManager(layoutManager);
                        FragmentSearchBinding fragmentSearchBinding2 = searchBinding;
                        if (fragmentSearchBinding2 != null) {
                            RecyclerView searchList2 = fragmentSearchBinding2.searchList;
                            Intrinsics.checkExpressionValueIsNotNull(searchList2, "binding.searchList");
                            SearchHitsAdapter adapter = searchListAdapter;
                            if (adapter != null) {
                                searchList2.setAdapter(adapter);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("searchListAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
            throw null;
        }
        // Reached only when the fragment has no activity; it fails rather than continue without a
        // view model.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void clearCachedViews() {
        // Overrides the base version, which throws, so onDestroyView can finish.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView() already clears the cache through the override, so this second clear finds an
        // empty map.
        super.onDestroyView();
        clearCachedViews();
    }
}
