/*
 * Holds the reading state for an activity: which collection and table are open, the pages built
 * from that table, and the search results. loadCollection reads a table's rows into a cover page,
 * a contents page and one story page per row, stores the position through the storage provider,
 * and sets pageLiveData. restoreState reads the stored position back and calls loadCollection.
 * search runs queries off the main thread and publishes hits through searchResultsLiveData.
 * setStorageProvider must come before restoreState, saveState, or any loadCollection that gets as
 * far as saving.
 */
package app.ui.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.elrania.thecompletekafka.App;
import com.elrania.thecompletekafka.R;

import app.collection.model.Collection;
import app.collection.model.Content;
import app.collection.model.SearchHit;
import app.books.core.navigation.ActivityNavigator;
import app.books.reader.screen.contents.ContentsViewModel;
import app.page.ContentsPage;
import app.page.CoverPage;
import app.page.Page;
import app.page.StoryPage;
import app.search.SearchRepository;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Main view model for the current page state
 */
public final class MainViewModel extends BaseViewModel {
    /**
     * Supplies the context and the three preference keys under which the open collection number,
     * table name and page are stored.
     */
    public ActivityNavigator storageProvider;
    /**
     * Carries the page index to show after each load; BookFragment subscribes a PagerIndexObserver
     * to it.
     */
    public final MutableLiveData<Integer> pageLiveData = new MutableLiveData<>();
    /**
     * Set when a contents row is tapped; BookFragment subscribes a second PagerIndexObserver to
     * it.
     */
    public final MutableLiveData<Integer> pageIndexLiveData = new MutableLiveData<>();
    /**
     * One list kept for the life of the view model and handed to the search adapter; search clears
     * and refills it in place rather than replacing it.
     */
    public final ArrayList<SearchHit> searchResults = new ArrayList();
    public final MutableLiveData<List<SearchHit>> searchResultsLiveData = new MutableLiveData<>();
    /**
     * Pair of collection number and table name; it starts at collection 0 with no table until a
     * load sets it.
     */
    public Pair<Integer, String> collectionIndex = new Pair<>(0, "");
    /**
     * Order is fixed by loadCollection: cover at index 0, contents at 1, then one story page per
     * row from index 2.
     */
    public ArrayList<Page> chapterItems = new ArrayList();

    /** Counts the queries, so that only the newest one's results are shown. */
    public int searchCount;

    /**
     * Each non-empty query starts a fresh thread. That thread searches; back on the main thread,
     * unless a later query has come since, the shared results list is cleared, refilled and handed
     * to the live data.
     */
    public final void search(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "query");
        }
        // Raised on every call, empty ones included, so clearing the query also retires any search
        // still running.
        final int count = ++this.searchCount;
        if (str.length() == 0) {
            this.searchResults.clear();
            // postValue rather than setValue, so this branch works even when called off the main
            // thread; observers get the value later, on the main thread.
            this.searchResultsLiveData.postValue(new ArrayList<>());
            return;
        }
        new Thread(new Runnable() {
            @Override
            public final void run() {
                // The database search runs on this worker thread, away from the main thread.
                final ArrayList<SearchHit> hits = App.Companion.getDatabaseManager().search(str);
                // Hops back to the main looper because setValue and the adapter's list belong
                // there. For example, queries "a" then "ab" get counts 1 and 2; if the hits for
                // "a" arrive last, they compare 1 against 2 and are dropped.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (count == MainViewModel.this.searchCount) {
                        MainViewModel.this.getSearchResults().clear();
                        MainViewModel.this.getSearchResults().addAll(hits);
                        MainViewModel.this.getSearchResultsLiveData().setValue(MainViewModel.this.getSearchResults());
                    }
                });
            }
        }).start();
    }

    /**
     * Splits one number into collection and page: 305 opens collection 3 at page 5 + 2 = 7, where
     * the +2 skips the cover and contents pages. A missing collection, or one without an id, does
     * nothing.
     */
    public final void openCollection(int i) {
        Collection collection = App.Companion.getCollections().get(i / 100);
        if (!(collection == null || collection.id == null)) {
            loadCollection(collection.id, (i % 100) + 2);
        }
    }

    /**
     * Reads the collection number (default 1), table name (default empty) and page (default 1)
     * from pref_file and loads them. With nothing stored, collection 1 opens on index 1, its
     * contents page, and the empty table name makes loadCollection look up that collection's own
     * table.
     */
    public final void restoreState() {
        ActivityNavigator activityNavigator = this.storageProvider;
        if (activityNavigator != null) {
            Context obj = activityNavigator.context;
            String str = activityNavigator.collectionKey;
            if (obj == null) {
                Intrinsics.checkParameterIsNotNull(obj, "ctx");
            }
            if (str == null) {
                Intrinsics.checkParameterIsNotNull(str, "settingName");
            }
            Integer valueOf = Integer.valueOf(obj.getSharedPreferences("pref_file", Context.MODE_PRIVATE).getInt(str, 1));
            Context obj2 = activityNavigator.context;
            String str2 = activityNavigator.tableKey;
            if (obj2 == null) {
                Intrinsics.checkParameterIsNotNull(obj2, "ctx");
            }
            if (str2 == null) {
                Intrinsics.checkParameterIsNotNull(str2, "settingName");
            }
            String string = obj2.getSharedPreferences("pref_file", Context.MODE_PRIVATE).getString(str2, "");
            if (string == null) {
                string = "";
            }
            Pair<Integer, String> pair = new Pair<>(valueOf, string);
            ActivityNavigator activityNavigator2 = this.storageProvider;
            if (activityNavigator2 != null) {
                Context obj3 = activityNavigator2.context;
                String str3 = activityNavigator2.pageKey;
                if (obj3 == null) {
                    Intrinsics.checkParameterIsNotNull(obj3, "ctx");
                }
                if (str3 == null) {
                    Intrinsics.checkParameterIsNotNull(str3, "settingName");
                }
                loadCollection(pair, obj3.getSharedPreferences("pref_file", Context.MODE_PRIVATE).getInt(str3, 1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("storageProvider");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storageProvider");
        throw null;
    }

    public final void setStorageProvider(ActivityNavigator activityNavigator) {
        if (activityNavigator == null) {
            Intrinsics.checkParameterIsNotNull(activityNavigator, "storageProvider");
        }
        this.storageProvider = activityNavigator;
    }

    /**
     * Writes the collection number, table name and page under the provider's keys in pref_file.
     * Each apply queues its write to disk and returns without waiting.
     */
    public final void saveState(int i) {
        ActivityNavigator activityNavigator = this.storageProvider;
        if (activityNavigator != null) {
            Pair<Integer, String> pair = this.collectionIndex;
            if (pair != null) {
                Context obj = activityNavigator.context;
                String str = activityNavigator.collectionKey;
                int intValue = pair.getFirst();
                if (obj == null) {
                    Intrinsics.checkParameterIsNotNull(obj, "ctx");
                }
                if (str == null) {
                    Intrinsics.checkParameterIsNotNull(str, "settingName");
                }
                SharedPreferences.Editor edit = obj.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit();
                edit.putInt(str, intValue);
                edit.apply();
                obj = activityNavigator.context;
                str = activityNavigator.tableKey;
                String str2 = pair.getSecond();
                if (obj == null) {
                    Intrinsics.checkParameterIsNotNull(obj, "ctx");
                }
                if (str == null) {
                    Intrinsics.checkParameterIsNotNull(str, "settingName");
                }
                SharedPreferences.Editor edit2 = obj.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit();
                edit2.putString(str, str2);
                edit2.apply();
                obj = activityNavigator.context;
                str = activityNavigator.pageKey;
                if (obj == null) {
                    Intrinsics.checkParameterIsNotNull(obj, "ctx");
                }
                if (str == null) {
                    Intrinsics.checkParameterIsNotNull(str, "settingName");
                }
                SharedPreferences.Editor edit3 = obj.getSharedPreferences("pref_file", Context.MODE_PRIVATE).edit();
                edit3.putInt(str, i);
                edit3.apply();
                return;
            }
            Intrinsics.checkParameterIsNotNull(null, "collectionIndex");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storageProvider");
        throw null;
    }

    /**
     * Rebuilds chapterItems for a collection and table, then announces page i. It must be called
     * on the main thread, since it ends with setValue.
     */
    public final void loadCollection(Pair<Integer, String> pair, int i) {
        if (pair == null) {
            Intrinsics.checkParameterIsNotNull(pair, "collectionIndex");
        }
        int length = pair.getSecond().length();
        String table = null;
        if (length == 0) {
            // no table given: fall back to the collection's own table
            Collection collection = App.Companion.getCollections().get(pair.getFirst());
            if (!(collection == null || collection.id == null)) {
                table = collection.id.getSecond();
            }
            // If neither the pair nor the collection names a table, nothing changes: state, pages
            // and live data stay as they were.
            if (table == null || table.length() == 0) {
                return;
            }
            // The retry always carries a non-empty table, so it recurses at most once.
            loadCollection(new Pair<Integer, String>(pair.getFirst(), table), i);
            return;
        }
        // The new position is recorded and saved before the table is read, so it stays stored even
        // if the query fails.
        this.collectionIndex = pair;
        // The same list instance is emptied and rebuilt, so holders of getChapterItems see the new
        // pages without needing a new reference.
        this.chapterItems.clear();
        saveState(i);
        SearchRepository searchRepository = App.Companion.getDatabaseManager();
        String str = pair.getSecond();
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "table");
            throw null;
        }
        // Reads every column of every row, ordered by id so chapters keep their stored order.
        Cursor query = searchRepository.database.query(str, null, null, null, null, null, "id ASC");
        Intrinsics.checkExpressionValueIsNotNull(query, "this.db.query(\n         …UMN_ID + \" ASC\"\n        )");
        // Picks the cover by collection number: 11 and 12 keep this initial drawable, and numbers
        // outside 1 to 13 get the app icon.
        int cover = R.drawable.cover_diaries_2;
        switch (pair.getFirst()) {
            case 1:
                cover = R.drawable.cover_stories;
                break;
            case 2:
                cover = R.drawable.cover_trial;
                break;
            case 3:
                cover = R.drawable.cover_castle;
                break;
            case 4:
                cover = R.drawable.cover_amerika;
                break;
            case 5:
                cover = R.drawable.cover_metamorphosis;
                break;
            case 6:
                cover = R.drawable.cover_essays;
                break;
            case 7:
                cover = R.drawable.cover_milena;
                break;
            case 8:
                cover = R.drawable.cover_felice;
                break;
            case 9:
                cover = R.drawable.cover_letters_friends;
                break;
            case 10:
                cover = R.drawable.cover_diaries_1;
                break;
            case 11:
            case 12:
                break;
            case 13:
                cover = R.drawable.cover_zurau;
                break;
            default:
                cover = R.drawable.app_icon;
                break;
        }
        Context context = App.Companion.getAppContext();
        Resources resources;
        Drawable drawable;
        // Without an app context or its resources, the cover page gets a null drawable instead of
        // failing.
        if (context != null && (resources = context.getResources()) != null) {
            drawable = resources.getDrawable(cover);
        } else {
            drawable = null;
        }
        this.chapterItems.add(new CoverPage(drawable));
        ObservableArrayList<Content> contents = new ObservableArrayList<>();
        // A tap on a contents row moves the book pager through pageIndexLiveData.
        ContentsPage.Listener listener = new ContentsViewModel.PageListener(new ContentsViewModel(this.pageIndexLiveData::setValue));
        this.chapterItems.add(new ContentsPage(listener, contents, null, 4));
        if (query.moveToFirst()) {
            while (!query.isAfterLast()) {
                String string = query.getString(query.getColumnIndex("title"));
                Intrinsics.checkExpressionValueIsNotNull(string, "cursor.getString(cursor.…apterEntry.COLUMN_TITLE))");
                String string2 = query.getString(query.getColumnIndex("content"));
                Intrinsics.checkExpressionValueIsNotNull(string2, "cursor.getString(cursor.…terEntry.COLUMN_CONTENT))");
                String string3 = query.getString(query.getColumnIndex("translator"));
                Intrinsics.checkExpressionValueIsNotNull(string3, "cursor.getString(cursor.…Entry.COLUMN_TRANSLATOR))");
                this.chapterItems.add(new StoryPage(string, string2, string3));
                // Target page for this contents row, taken before the add: the first row gets 0 +
                // 2 = 2 and the third gets 4, matching its story page's index in chapterItems.
                int size = contents.size() + 2;
                String string4 = query.getString(query.getColumnIndex("title"));
                Intrinsics.checkExpressionValueIsNotNull(string4, "cursor.getString(cursor.…apterEntry.COLUMN_TITLE))");
                contents.add(new Content(size, string4));
                query.moveToNext();
            }
        }
        // Closed once all rows are read; an empty table leaves only the cover and contents pages.
        query.close();
        // Sent last, after chapterItems is complete, so observers that move the pager find every
        // page present.
        this.pageLiveData.setValue(Integer.valueOf(i));
    }

    public final Pair<Integer, String> getCollectionIndex() {
        return this.collectionIndex;
    }

    public final ArrayList<Page> getChapterItems() {
        return this.chapterItems;
    }

    public final ArrayList<SearchHit> getSearchResults() {
        return this.searchResults;
    }

    public final MutableLiveData<Integer> getPageIndexLiveData() {
        return this.pageIndexLiveData;
    }

    public final MutableLiveData<Integer> getPageLiveData() {
        return this.pageLiveData;
    }

    public final MutableLiveData<List<SearchHit>> getSearchResultsLiveData() {
        return this.searchResultsLiveData;
    }
}
