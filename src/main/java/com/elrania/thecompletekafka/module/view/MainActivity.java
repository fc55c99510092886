/*
 * Hosts a two-page pager with the shelf fragment at page 0 and the book fragment at page 1. It
 * routes search intents, collection selections and back presses through a shared MainViewModel.
 * onCreate must create the view model before handleSearchIntent runs, because searches go to it.
 * The same handler serves the launch intent and any intent delivered later through onNewIntent. A
 * search fragment can be placed over the main_view container on the back stack, which changes what
 * back does.
 */
package com.elrania.thecompletekafka.module.view;

import android.app.ActionBar;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.elrania.thecompletekafka.R;

import app.binding.adapter.FragmentsPagerAdapter;
import app.books.core.navigation.ActivityNavigator;
import app.ui.binding.PagerBaseBinding;
import app.ui.callback.CollectionCallback;
import app.ui.reader.BaseActivity;
import app.ui.reader.BookFragment;
import app.ui.reader.ChapterPageListener;
import app.ui.reader.SearchFragment;
import app.ui.reader.ShelfFragment;
import app.ui.viewmodel.MainViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Main screen
 * Initializes the view pager and handles search intents
 */

public final class MainActivity extends BaseActivity implements CollectionCallback {

    public PagerBaseBinding binding;

    public MainViewModel mainViewModel;
    public FragmentsPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        // The view model receives a navigator bound to this activity.
        mainViewModel.setStorageProvider(new ActivityNavigator(this));

        pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager());
        // The order of addFragment fixes the page indices (shelf 0, book 1), which
        // showCollectionPage and onBackPressed rely on.
        pagerAdapter.addFragment(new ShelfFragment());
        pagerAdapter.addFragment(new BookFragment());

        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ChapterPageListener(this));
        // Passing false jumps straight to the first page without a scroll animation.
        binding.viewPager.setCurrentItem(0 /*default position*/, false);

        mainViewModel.restoreState();

        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        this.handleSearchIntent(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (null != intent) {
            super.onNewIntent(intent);
            // setIntent makes later getIntent calls return this newest intent instead of the
            // launch intent.
            this.setIntent(intent);
            this.handleSearchIntent(intent);
        } else {
            // A null intent reaches this check and throws, so it is rejected rather than silently
            // ignored.
            Intrinsics.checkParameterIsNotNull(intent, "intent");
        }
    }

    public void showSearchFragment() {
        SearchFragment searchFragment = new SearchFragment();
        FragmentTransaction fragment = this.getSupportFragmentManager()
                .beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(fragment, "supportFragmentManager.beginTransaction()");
        fragment.replace(R.id.main_view, searchFragment);
        // The transaction is added to the back stack under the class name, so back or
        // popBackStackFragment removes the search fragment and restores the previous view.
        fragment.addToBackStack(SearchFragment.class.getSimpleName());
        fragment.commit();
    }

    public final void handleSearchIntent(Intent intent) {
        // Only ACTION_SEARCH intents are handled, so a plain launcher intent does nothing here. A
        // search intent without a query extra is also ignored.
        if (Intrinsics.areEqual(Intent.ACTION_SEARCH, intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);

            if (null != query) {
                mainViewModel.search(query);
            }
        }
    }

    @Override
    public void onSettingsSelected() {
        this.startActivity(new Intent(this, SettingsActivity.class));
    }

    public final void showCollectionPage() {
        binding.viewPager.setCurrentItem(1, true);
    }

    @Override
    public void onCollectionSelected(Pair<Integer, String> collectionId, int position) {
        if (null != collectionId) {
            // Loads the chosen collection and then animates to page 1 to show it.
            mainViewModel.loadCollection(collectionId, position);
            showCollectionPage();
        } else {
            Intrinsics.checkParameterIsNotNull(collectionId, "collectionId");
        }
    }

    @Override
    public void onBackPressed() {
        // Pressing back on the book page with an empty back stack returns to the shelf instead of
        // leaving. If a search fragment is stacked, the default handling pops it first.
        if (binding.viewPager.getCurrentItem() != 0 && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            binding.viewPager.setCurrentItem(0, true);
        } else {
            super.onBackPressed();
        }
    }

    public final void updateTitle(String title) {
        if (null != title) {
            // The title is set on both the framework and the AppCompat action bar, and whichever
            // bar is null is skipped.
            ActionBar supportBar = getActionBar();
            if (null != supportBar) {
                supportBar.setTitle(title);
            }

            androidx.appcompat.app.ActionBar appCompatBar = getSupportActionBar();
            if (null != appCompatBar) {
                appCompatBar.setTitle(title);
            }

        } else {
            Intrinsics.checkParameterIsNotNull(title, "title");
        }
    }

    public void popBackStackFragment() {
        getSupportFragmentManager().popBackStack();
    }

}
