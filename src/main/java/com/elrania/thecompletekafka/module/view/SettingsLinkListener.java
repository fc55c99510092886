package com.elrania.thecompletekafka.module.view;

import android.view.View;

/**
 * One click listener for several settings links, chosen by mode. The cast of self to
 * SettingsActivity happens only on click.
 */
public final class SettingsLinkListener implements View.OnClickListener {
    public final int mode;
    public final Object self;

    @Override
    public final void onClick(View it) {
        // Modes 0 to 3 open fixed web pages and mode 4 calls launchStore. Any other mode throws a
        // NullPointerException.
        switch (mode) {
            case 0: {
                final SettingsActivity settingsActivity = (SettingsActivity) self;
                final String s = "https://en.m.wikipedia.org/wiki/Franz_Kafka";
                settingsActivity.openUrl(s);
                return;
            }
            case 1: {
                final SettingsActivity settingsActivity2 = (SettingsActivity) self;
                final String s2 = "http://www.kafka.org";
                settingsActivity2.openUrl(s2);
                return;
            }
            case 2: {
                final SettingsActivity settingsActivity3 = (SettingsActivity) self;
                final String s3 = "http://www.kafka-online.info";
                settingsActivity3.openUrl(s3);
                return;
            }
            case 3: {
                final SettingsActivity settingsActivity4 = (SettingsActivity) self;
                final String s4 = "https://developer.example/tck-privacy-policy";
                settingsActivity4.openUrl(s4);
                return;
            }
            case 4: {
                SettingsActivity.launchStore((SettingsActivity) self);
                return;
            }
            default: {
                throw null;
            }
        }
    }

    public SettingsLinkListener(final int mode, final Object self) {
        this.mode = mode;
        this.self = self;
    }
}
