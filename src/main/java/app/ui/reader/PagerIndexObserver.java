package app.ui.reader;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.lifecycle.Observer;

import app.ui.binding.FragmentBookBinding;
import app.ui.viewmodel.MainViewModel;
import app.page.Page;
import app.collection.model.PageCollection;

import java.util.ArrayList;

/**
 * One observer for two uses, chosen by mode. Mode 0 rebuilds the pages and mode 1 only moves the
 * pager. self must be a BookFragment.
 */
public final class PagerIndexObserver<T> implements Observer {
    public final int mode;
    public final Object self;

    @Override
    public final void onChanged(Object o) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode == 1) {
                // Unboxing throws if the posted value is null.
                Integer position = (Integer) o;
                ViewPager viewPager = ((BookFragment) self).bookBinding.viewPager;
                int index = position;
                viewPager.setCurrentItem(index);
                return;
            }
            // Any other mode throws a NullPointerException.
            throw null;
        }

        // Rebuild the page collection, refresh the pager and select the item before the given position
        Integer position = (Integer) o;
        final BookFragment bookFragment = (BookFragment) this.self;
        final int index = position;
        MainViewModel mainViewModel = bookFragment.mainViewModel;
        final ArrayList<Page> chapterItems = mainViewModel.getChapterItems();
        final PageCollection pageCollection = new PageCollection(chapterItems, null, 2);
        FragmentBookBinding bookBinding = bookFragment.bookBinding;
        bookBinding.setPageCollection(pageCollection);
        // Bind now: the pager gets its adapter here, and one without an adapter ignores
        // setCurrentItem below.
        bookBinding.executePendingBindings();
        // The adapter keeps the same list, refilled in place, so PagerAdapter must be told that its
        // data changed before the pager is moved.
        final PagerAdapter adapter = bookBinding.viewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // ViewPager clamps the index, so position 0 gives -1 and selects item 0.
        bookBinding.viewPager.setCurrentItem(index - 1);
    }

    public PagerIndexObserver(final int mode, final Object self) {
        this.mode = mode;
        this.self = self;
    }
}
