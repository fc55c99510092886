/*
 * Click listener whose mode picks the action on the SettingsActivity held in self: modes 0 to 3
 * open a fixed link through openUrl, and mode 4 calls launchStore.
 */
package com.elrania.thecompletekafka.module.view;

import android.view.View;

public final class SettingsLinkListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be a SettingsActivity; the cast happens only when the view is clicked.
     */
    public final Object self;

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                ((SettingsActivity) self).openUrl("https://en.m.wikipedia.org/wiki/Franz_Kafka");
                return;
            }
            case 1: {
                ((SettingsActivity) self).openUrl("http://www.kafka.org");
                return;
            }
            case 2: {
                ((SettingsActivity) self).openUrl("http://www.kafka-online.info");
                return;
            }
            case 3: {
                ((SettingsActivity) self).openUrl("https://developer.example/tck-privacy-policy");
                return;
            }
            case 4: {
                SettingsActivity.launchStore((SettingsActivity) self);
                return;
            }
            default: {
                // Any mode other than 0 to 4 throws a NullPointerException on click.
                throw null;
            }
        }
    }

    /**
     * The mode is fixed here, so each instance always performs the same action.
     */
    public SettingsLinkListener(final int mode, final Object self) {
        this.mode = mode;
        this.self = self;
    }
}
