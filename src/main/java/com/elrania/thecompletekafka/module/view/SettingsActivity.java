/*
 * Shows the settings screen. Each link opens a fixed web page in whatever app handles ACTION_VIEW,
 * and the rating entry opens this app's store listing. When the screen is created, the view model
 * is given a navigator tied to this activity.
 */
package com.elrania.thecompletekafka.module.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.elrania.thecompletekafka.R;

import app.books.core.navigation.ActivityNavigator;
import app.ui.binding.AboutKafkaBaseBinding;
import app.ui.reader.BaseActivity;
import app.ui.viewmodel.StorageViewModel;

/**
 * Settings screen with links and a store rating entry
 */

public final class SettingsActivity extends BaseActivity {

    public AboutKafkaBaseBinding binding;
    public StorageViewModel settingsViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        settingsViewModel = ViewModelProviders.of(this).get(StorageViewModel.class);
        settingsViewModel.requireStorage(new ActivityNavigator(this));


        binding.kafkaWiki.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://en.wikipedia.org/wiki/Franz_Kafka"));
            startActivity(intent);
        });

        binding.kafkaOrg.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.kafka.org"));
            startActivity(intent);
        });

        binding.kafkaOnline.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.kafka-online.info"));
            startActivity(intent);
        });

        binding.privacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://books.example/privacy-policy"));
            startActivity(intent);
        });

        // The rating listener goes through the static launchStore, which forwards to openPlayStore
        // on this activity.
        binding.rateUsText.setOnClickListener(v -> launchStore(SettingsActivity.this));
    }

    public static final void launchStore(SettingsActivity activity) {
        activity.openPlayStore();
    }

    public final void openPlayStore() {
        try {
            // The listing URI is built from the runtime package name, so it always points at the
            // package this build was installed as.
            String packageName = "market://details?id="
                    + getApplicationContext().getPackageName();
            // NO_HISTORY drops the store screen from history once the user leaves it. NEW_DOCUMENT
            // together with MULTIPLE_TASK opens it in its own task.
            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            startActivity(intent1);

        } catch (ActivityNotFoundException anfe) {
            // If no app handles the market scheme, the same listing opens as a web address in a
            // browser. This second startActivity is not wrapped in a try block.
            String packageName = "http://play.google.com/store/apps/details?id="
                    + getApplicationContext().getPackageName();
            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(packageName));
            startActivity(intent2);
        }
    }

}
