package app.ui.reader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.elrania.thecompletekafka.R;

import d.n.u;

import app.ui.binding.FragmentBookBinding;
import app.ui.viewmodel.MainViewModel;

import java.util.HashMap;

/**
 * Fragment for displaying collection that consists of [CoverPage], [ContentsPage], and chapters
 */
public final class BookFragment extends BaseFragment {
    /**
     * Stays null until something fills it; clearCachedViews checks for null before clearing.
     */
    public HashMap viewCache;
    public FragmentBookBinding bookBinding;
    public MainViewModel mainViewModel;

    @Override
    public void a(Bundle bundle) {
        this.F = true;
        c(true);  // setHasOptionsMenu
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        if (menu == null) {
            g.g.b.c_2.a("menu");
        }
        if (menuInflater == null) {
            g.g.b.c_2.a("inflater");
        }
        super.onCreateOptionsMenu(menu, menuInflater);
        // Inflated after super, so the book items are added to whatever the parent already put in
        // the menu.
        menuInflater.inflate(R.menu.book, menu);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater == null) {
            g.g.b.c_2.a("inflater");
        }
        FragmentBookBinding inflate = FragmentBookBinding.inflate(layoutInflater, viewGroup, false);
        g.g.b.c_2.a(inflate, "FragmentBookBinding.infl…flater, container, false)");
        bookBinding = inflate;
        // Repeats the options-menu request made at creation, each time the view is rebuilt.
        c(true);
        FragmentBookBinding fragmentBookBinding = bookBinding;
        if (fragmentBookBinding != null) {
            return fragmentBookBinding.f;
        }
        g.g.b.c_2.b("binding");
        throw null;
    }

    /**
     * Opens the contents page when the contents menu item is picked.
     */
    @Override
    public boolean a(MenuItem menuItem) {
        if (menuItem == null) {
            g.g.b.c_2.a("item");
        }
        switch (menuItem.getItemId()) {
            case R.id.action_contents:
                FragmentBookBinding fragmentBookBinding = bookBinding;
                if (fragmentBookBinding != null) {
                    ViewPager viewPager = fragmentBookBinding.collectionPager;
                    g.g.b.c_2.a(viewPager, "binding.collectionPager");
                    // Page 1 is the contents page: loadCollection always puts the cover at 0,
                    // contents at 1 and chapters from 2.
                    viewPager.setCurrentItem(1);
                    return true;
                }
                g.g.b.c_2.b("binding");
                throw null;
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
            g.g.b.c_2.a("view");
        }
        d.l.a.e_2 activity = g();
        if (activity != null) {
            // Fetched against the activity rather than this fragment, so every fragment of that
            // activity shares one MainViewModel.
            u vm = c.a.a.a.a.a(activity).a(MainViewModel.class);
            g.g.b.c_2.a(vm, "ViewModelProviders.of(ac…ainViewModel::class.java)");
            mainViewModel = (MainViewModel) vm;
            MainViewModel mainViewModel2 = mainViewModel;
            if (mainViewModel2 == null) {
                g.g.b.c_2.b("mainViewModel");
                throw null;
            }
            // The same observer class serves both feeds; the first argument tells page changes (0)
            // from match counts (1).
            mainViewModel2.getPageLiveData().a(this, new PagerIndexObserver(0, this));
            MainViewModel mainViewModel3 = mainViewModel;
            if (mainViewModel3 == null) {
                g.g.b.c_2.b("mainViewModel");
                throw null;
            }
            mainViewModel3.getMatchCountLiveData().a(this, new PagerIndexObserver(1, this));
            FragmentBookBinding fragmentBookBinding = bookBinding;
            if (fragmentBookBinding != null) {
                fragmentBookBinding.collectionPager.a(new CollectionPageListener(this));
            } else {
                g.g.b.c_2.b("binding");
                throw null;
            }
        } else {
            // Without an activity there is no view model to bind to, so setup ends in a throw.
            g.g.b.c_2.a();
            throw null;
        }
    }

    @Override
    public void clearCachedViews() {
        // A null map means nothing was ever cached, so there is nothing to clear.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void y() {
        // super.y() already clears the cache through the override; the second call then finds an
        // empty map.
        super.y();
        clearCachedViews();
    }
}
