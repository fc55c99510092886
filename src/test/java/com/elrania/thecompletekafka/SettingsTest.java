/*
 * Drives the settings screen the way the shelf's menu opens it and checks which view intents its
 * links and rating row start. openSettings launches the main activity, clicks the settings item,
 * takes the intent that click started and builds the settings activity from it, after registering
 * a viewer app for each URI it is given. Activity checking is switched on before the settings
 * screen starts, so each test decides which links can be opened. The rating tests use this to show
 * the store link being chosen when it resolves and the web listing being used when only that one
 * does.
 */
package com.elrania.thecompletekafka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.elrania.thecompletekafka.module.view.MainActivity;
import com.elrania.thecompletekafka.module.view.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings screen from the shelf's menu, and its links. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The app's store link. When it is opened, the test expects the no-history, new-document and
     * multiple-task flags on the intent.
     */
    private static final String STORE = "market://details?id=com.elrania.thecompletekafka";
    private static final String WEB_STORE = "http://play.google.com/store/apps/details?id=com.elrania.thecompletekafka";

    /** Opens the settings as the menu does; the host then only knows apps for the given schemes. */
    private static SettingsActivity openSettings(String... handled) {
        MainActivity main = StartTest.launch().get();
        shadowOf(main).clickMenuItem(R.id.action_settings);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        // With activity checking on, starting an intent that no registered app resolves fails.
        // Only the URIs passed in handled can therefore be opened from the settings screen.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (String uri : handled) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "viewer";
            app.activityInfo.name = "Viewer";
            // Registers the same viewer for a view intent on exactly this URI string.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), app);
        }
        // Built from the intent the menu click started, so the settings screen receives what the
        // main activity actually sent it.
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    @Test
    public void linksAndRatingStartTheirIntents() {
        SettingsActivity settings = openSettings("https://en.wikipedia.org/wiki/Franz_Kafka", STORE);
        settings.binding.kafkaWiki.performClick();
        Intent link = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Franz_Kafka", link.getDataString());

        settings.binding.rateUsText.performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(STORE, store.getDataString());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK,
                store.getFlags());
    }

    @Test
    public void ratingFallsBackToTheWebListing() {
        // Only the web listing resolves here. The rating click must therefore end up starting that
        // URI rather than STORE.
        SettingsActivity settings = openSettings(WEB_STORE);
        settings.binding.rateUsText.performClick();
        assertEquals(WEB_STORE, shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
