/*
 * Tests search under Robolectric: the background build of the page_search table, queries sent as
 * ACTION_SEARCH intents, result rows and their highlighting, the not-found view, dropping stale
 * results, opening a hit, and SearchRepository's rules for previews, links and highlights. The
 * tests first wait until page_search holds one row per chapter. Each test then sends a query and
 * waits for exactly one new delivery of the results LiveData before it reads the list.
 */
package com.elrania.thecompletekafka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.collection.model.SearchHit;
import app.search.SearchRepository;
import app.ui.binding.SpannableBinding;
import app.ui.reader.SearchFragment;
import app.util.text.TextUtils;

import com.elrania.thecompletekafka.module.view.MainActivity;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Search from the shelf's action, and open a hit. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /** Waits until the background rebuild has put every chapter into page_search. */
    static void awaitSearchTable() throws InterruptedException {
        // The expected row count is the sum of the rows in each collection's own table, named by
        // the second part of its id.
        SearchRepository repository = App.Companion.getDatabaseManager();
        int chapters = 0;
        for (app.collection.model.Collection collection : App.collections.values()) {
            chapters += count(repository, collection.id.getSecond());
        }
        // Polls up to 500 times at 10 ms, about five seconds, before failing. A SQLiteException
        // only means the table is absent in the middle of the rebuild, so polling goes on.
        for (int i = 0; i < 500; i++) {
            try {
                if (count(repository, "page_search") == chapters) {
                    return;
                }
            } catch (SQLiteException notBuiltYet) {
                // the table is dropped and made again by the rebuild
            }
            Thread.sleep(10);
        }
        throw new AssertionError("page_search was not rebuilt");
    }

    private static int count(SearchRepository repository, String table) {
        // count(*) always yields one row, so moving to the first row and reading column 0 gives
        // the count. Try-with-resources closes the cursor even if the read throws.
        try (Cursor cursor = repository.database.rawQuery("SELECT count(*) FROM " + table, null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /** The launched app with its search action expanded, once page_search is built. */
    static ActivityController<MainActivity> openSearch() throws InterruptedException {
        ActivityController<MainActivity> controller = StartTest.launch();
        // Waits for the full table first, so that the hits asserted later do not depend on how far
        // the rebuild has got.
        awaitSearchTable();
        searchItem(controller.get()).expandActionView();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static MenuItem searchItem(MainActivity activity) {
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        return bar.getMenu().findItem(R.id.action_search);
    }

    /** Sends the query as the search view does, and waits for its results to reach the screen. */
    static void search(ActivityController<MainActivity> controller, String query) throws InterruptedException {
        AtomicInteger posts = new AtomicInteger();
        // The observer only counts deliveries, and it stays registered, so each later call to
        // search adds one more counter.
        controller.get().mainViewModel.getSearchResultsLiveData().observeForever(hits -> posts.incrementAndGet());
        int before = posts.get(); // observeForever hands over the last results at once
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        // Each round sleeps 10 ms and then idles the main looper, so that a result posted from a
        // background thread reaches the observer. The loop stops at the first new delivery, or
        // after 500 rounds.
        for (int i = 0; i < 500 && posts.get() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one delivery is required: none means the wait ran out, and two means the results
        // were posted twice.
        assertEquals(before + 1, posts.get());
    }

    static RecyclerView resultList(MainActivity activity) {
        return StartTest.layOutWhole(activity.findViewById(R.id.search_list));
    }

    private static void assertHighlighted(CharSequence text, String match) {
        Spanned spanned = (Spanned) text;
        // The expected span start is where the match first occurs, ignoring case. For example,
        // "arrest" in "Arrest" starts at 0, so the spans must cover 0 to 6.
        int start = text.toString().toLowerCase().indexOf(match.toLowerCase());
        ForegroundColorSpan[] colours = spanned.getSpans(0, text.length(), ForegroundColorSpan.class);
        StyleSpan[] styles = spanned.getSpans(0, text.length(), StyleSpan.class);
        // Requires exactly one colour span, the app's red, and a bold style. Only the colour
        // span's start and the style span's end are compared.
        assertEquals(1, colours.length);
        assertEquals(ContextCompat.getColor(App.instance, R.color.red), colours[0].getForegroundColor());
        assertEquals(Typeface.BOLD, styles[0].getStyle());
        assertEquals(start, spanned.getSpanStart(colours[0]));
        assertEquals(start + match.length(), spanned.getSpanEnd(styles[0]));
    }

    @Test
    public void searchListsHitsAndTellsWhenNothingMatches() throws InterruptedException {
        ActivityController<MainActivity> controller = openSearch();
        MainActivity activity = controller.get();
        // Expanding the search action puts the search fragment into main_view.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_view) instanceof SearchFragment);

        search(controller, "arrest");
        RecyclerView list = resultList(activity);
        assertEquals(1, list.getChildCount());
        SpannableBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals("The Trial", row.summaryText.getText().toString());
        assertEquals("Arrest", row.titleText.getText().toString());
        assertHighlighted(row.titleText.getText(), "arrest");
        assertHighlighted(row.footerText.getText(), "arrest");
        // The footer holds more than the matched word, so the preview carries the text around it.
        assertTrue(row.footerText.getText().length() > "arrest".length());
        assertEquals(View.GONE, activity.findViewById(R.id.match_not_found_view).getVisibility());

        search(controller, "cast");
        SpannableBinding castle = DataBindingUtil.getBinding(resultList(activity).getChildAt(0));
        assertEquals("The Castle", castle.summaryText.getText().toString());

        search(controller, "zeppelin");
        assertEquals(0, resultList(activity).getChildCount());
        // With no hits, the list is empty and the not-found view is shown instead.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.match_not_found_view).getVisibility());

        search(controller, "arrest");
        // Searching "arrest" and then "" checks that an empty query clears the rows that were
        // showing.
        search(controller, "");
        assertEquals(0, resultList(activity).getChildCount());

        // an earlier query's results, found after a later query came, are dropped
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        activity.mainViewModel.search("arrest");
        activity.mainViewModel.search("");
        // Joins each thread that appeared after the snapshot, for up to 5 s each, so the
        // background search for "arrest" has finished before the looper is idled.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread)) {
                thread.join(5000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.mainViewModel.getSearchResults().size());

        searchItem(activity).collapseActionView();
        shadowOf(Looper.getMainLooper()).idle();
        // Collapsing the action removes the search fragment and leaves the back stack empty.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void tappingAHitOpensThatChapter() throws InterruptedException {
        ActivityController<MainActivity> controller = openSearch();
        MainActivity activity = controller.get();
        search(controller, "messenger");
        resultList(activity).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Opening a hit clears the search from the back stack, turns the main pager to the book
        // and shows book page 3.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals(3, ReadingTest.bookPager(activity).getCurrentItem());
        app.ui.binding.InfoBinding page = DataBindingUtil.getBinding(ReadingTest.page(ReadingTest.bookPager(activity), 3));
        assertEquals("Barnabas", page.titleText.getText().toString());
    }

    @Test
    public void previewAndCollectionNameRules() throws InterruptedException {
        StartTest.launch();
        awaitSearchTable();
        SearchRepository repository = App.Companion.getDatabaseManager();

        List<SearchHit> nearStart = repository.search("surveyor");
        assertEquals("A land surveyor comes late at night", nearStart.get(0).content.toString());
        // Links are collection * 100 + chapter, so 302 is chapter 2 of collection 3. The first
        // hit's preview starts with its text's opening words, where the match sits.
        assertEquals(302, nearStart.get(1).link);

        SearchHit nearEnd = repository.search("gate").get(0);
        // A match near the end gives a preview that ends with the text's own end, and the match is
        // still highlighted.
        assertEquals("way from the castle gate.", nearEnd.content.toString());
        assertHighlighted(nearEnd.content, "gate");

        // A row whose collection, 99, has no entry gets an empty collection name but still a link,
        // 99 * 100 + 1 = 9901.
        repository.database.execSQL("INSERT INTO page_search (collection, chapter, title, content) VALUES (?, ?, ?, ?)",
                new Object[] {99, 1, "Orphan", "a chapter of no collection"});
        SearchHit orphan = repository.search("orphan").get(0);
        assertEquals("", orphan.collection);
        assertEquals(9901, orphan.link);

        // When the word does not occur, highlightMatch adds no spans of any kind.
        SpannableString plain = repository.highlightMatch(new SpannableString("no such word"), "castle");
        assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);

        // a new repository rebuilds page_search; searches meanwhile see the whole table
        SearchRepository rebuilding = new SearchRepository(App.instance);
        // Each of 200 back-to-back searches during the new repository's rebuild must find exactly
        // the one "arrest" hit.
        for (int i = 0; i < 200; i++) {
            assertEquals(1, rebuilding.search("arrest").size());
        }
    }

    @Test
    public void indexOfIgnoreCase() {
        // Matching ignores case and also works on a SpannableString: "castle" is at 4 in "The
        // CASTLE". An empty needle gives 0, while a needle longer than the text and a null text
        // both give -1.
        assertEquals(4, TextUtils.indexOfIgnoreCase("The CASTLE", "castle"));
        assertEquals(4, TextUtils.indexOfIgnoreCase(new SpannableString("The CASTLE"), "castle"));
        assertEquals(0, TextUtils.indexOfIgnoreCase("abc", ""));
        assertEquals(-1, TextUtils.indexOfIgnoreCase("ab", "abc"));
        assertEquals(-1, TextUtils.indexOfIgnoreCase(null, "a"));
    }
}
