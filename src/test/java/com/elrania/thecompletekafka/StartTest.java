/*
 * Helpers and checks for starting the app as a launcher would and for reading what its shelf list
 * shows. launch asks the package manager for the manifest's launcher intent and runs the main
 * activity through setup, and the other test classes use it as their entry point. shelfRows first
 * forces the collection list to a fixed large size, because a recycler view only creates and binds
 * the rows that fit its bounds. It then reads each row's title and subtitle from its data binding
 * as "title|subtitle".
 */
package com.elrania.thecompletekafka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elrania.thecompletekafka.module.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app starts from its manifest, shows the shelf, and closes from it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** What the launcher does: the manifest's launcher intent for this package. */
    static ActivityController<MainActivity> launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Lays the list out tall enough for every row to be made and bound. */
    static RecyclerView layOutWhole(RecyclerView list) {
        // The 1 << 30 bits are the exact measure mode, so the list is forced to 1080 by 20000
        // pixels whatever its layout params ask for.
        list.measure(1080 | (1 << 30), 20000 | (1 << 30));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** The text of every shelf row, the whole list laid out at once. */
    static List<String> shelfRows(MainActivity activity) {
        RecyclerView list = layOutWhole(activity.findViewById(R.id.list_collections));
        List<String> rows = new ArrayList<>();
        // Only rows that are currently laid out are children, which is why layOutWhole runs first.
        for (int i = 0; i < list.getChildCount(); i++) {
            app.ui.binding.TranslatedTextBinding row = androidx.databinding.DataBindingUtil.getBinding(list.getChildAt(i));
            rows.add(row.titleText.getText() + "|" + row.subtitleText.getText());
        }
        return rows;
    }

    @Test
    public void startLoadsCollectionsAndShowsTheShelf() {
        MainActivity activity = launch().get();
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        // The collections map must hold 13 entries keyed 1 to 13 in that order, matching the 13
        // shelf rows checked in the next test.
        assertEquals(13, App.collections.size());
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13), new ArrayList<>(App.collections.keySet()));
        assertEquals("castle", App.collections.get(3).id.getSecond());
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void shelfListsEveryCollection() {
        MainActivity activity = launch().get();
        List<String> rows = shelfRows(activity);
        assertEquals(13, rows.size());
        assertEquals("Stories|t. Ilse Brandt", rows.get(0));
        // A collection with no subtitle binds an empty string, so its row text ends with the
        // separator.
        assertEquals("Shorter Prose|", rows.get(5));
        assertEquals("The Zurau Aphorisms|", rows.get(12));

        // a row bound before it has a collection shows nothing
        app.ui.binding.TranslatedTextBinding empty = androidx.databinding.DataBindingUtil.inflate(
                activity.getLayoutInflater(), R.layout.format_collection_view, null, false);
        // Binds now instead of on the next frame. With no collection set, the subtitle must come
        // out empty rather than the binding throwing.
        empty.executePendingBindings();
        assertEquals("", empty.subtitleText.getText().toString());
    }

    @Test
    public void closingFromTheShelfThrowsNothing() {
        ActivityController<MainActivity> controller = launch();
        // Back from the shelf finishes the activity, and the lifecycle then runs on to destroy.
        // The test passes only if none of these steps throws.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        assertEquals(true, controller.get().isFinishing());
    }
}
