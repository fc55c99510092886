package com.elrania.thecompletekafka;

import com.elrania.thecompletekafka.module.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part only: starts the app from its manifest's launcher intent in Robolectric and
 * prints what the first screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = StartTest.launch().get();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        for (String row : StartTest.shelfRows(activity)) {
            System.out.println("Shelf: " + row.replace("|", " / "));
        }
    }
}
