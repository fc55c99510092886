/*
 * Shows one collection in a view pager and keeps the pager in step with the activity-wide
 * MainViewModel. onCreateView inflates the binding, which onViewCreated, the menu handler and the
 * observers then rely on. onViewCreated fetches the view model from the host activity, subscribes
 * two PagerIndexObserver instances to its page and page-index live data, and attaches a
 * CollectionPageListener to the pager. The contents menu item jumps straight to pager index 1.
 */
package app.ui.reader;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.elrania.thecompletekafka.R;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import app.ui.binding.FragmentBookBinding;
import app.ui.viewmodel.MainViewModel;

import java.util.HashMap;

/**
 * Fragment for displaying collection that consists of [CoverPage], [ContentsPage], and chapters
 */
public final class BookFragment extends BaseFragment {
    /**
     * clearCachedViews treats a null map as nothing to clear.
     */
    public HashMap viewCache;
    /**
     * Set in onCreateView; every later use throws an uninitialized-property exception if it is
     * still null, so onCreateView must run first.
     */
    public FragmentBookBinding bookBinding;
    public MainViewModel mainViewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the book menu would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if (menu == null) {
            Intrinsics.checkParameterIsNotNull(menu, "menu");
        }
        if (menuInflater == null) {
            Intrinsics.checkParameterIsNotNull(menuInflater, "inflater");
        }
        super.onCreateOptionsMenu(menu, menuInflater);
        // Adds the book menu's items, including the contents action handled in
        // onOptionsItemSelected, to the menu the host already holds.
        menuInflater.inflate(R.menu.book, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        }
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        FragmentBookBinding inflate = FragmentBookBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "FragmentBookBinding.infl…flater, container, false)");
        bookBinding = inflate;
        setHasOptionsMenu(true);
        if (bookBinding != null) {
            return bookBinding.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Opens the contents page when the contents menu item is picked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkParameterIsNotNull(menuItem, "item");
        }
        switch (menuItem.getItemId()) {
            case R.id.action_contents:
                if (bookBinding != null) {
                    ViewPager viewPager = bookBinding.viewPager;
                    Intrinsics.checkExpressionValueIsNotNull(viewPager, "binding.collectionPager");
                    // Index 1 is the contents page: MainViewModel.loadCollection puts the cover at
                    // 0 and the contents page at 1, before any chapter.
                    viewPager.setCurrentItem(1);
                    return true;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Returning false lets the activity or other fragments handle items this fragment does
            // not know.
            default:
                return false;
        }
    }

    /**
     * Post [onViewCreated] method.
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
            // Scoped to the activity, so the same instance outlives this fragment's recreation and
            // is shared with the activity's other fragments.
            MainViewModel vm = ViewModelProviders.of(activity).get(MainViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(vm, "ViewModelProviders.of(ac…ainViewModel::class.java)");
            mainViewModel = vm;
            if (mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            // The same observer class serves both feeds; the first argument tells page changes (0)
            // from page index moves (1).
            mainViewModel.getPageLiveData().observe(this, new PagerIndexObserver(0, this));
            if (mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            mainViewModel.getPageIndexLiveData().observe(this, new PagerIndexObserver(1, this));
            if (bookBinding != null) {
                // Pager swipes are reported back through this listener; the binding exists here
                // because onCreateView has already returned a view.
                bookBinding.viewPager.addOnPageChangeListener(new CollectionPageListener(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Reached only when the fragment has no activity; it fails rather than continue
            // without a view model.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void clearCachedViews() {
        // Overrides the base version, which throws, so onDestroyView can finish; a null map is
        // simply skipped.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView() already clears the cache through the override; the second call then finds an
        // empty map.
        super.onDestroyView();
        clearCachedViews();
    }
}
