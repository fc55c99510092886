package app.ui.reader;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

/**
 * Base activity is the base class for common app activities
 */
public abstract class BaseActivity extends AppCompatActivity {

    // set once for all activities when the class loads
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Hands the url to any activity registered for ACTION_VIEW; startActivity throws if none can
     * handle it.
     */
    public final void openUrl(String urlString) {
        if (urlString == null) {
            Intrinsics.checkParameterIsNotNull(urlString, "urlString");
        }
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlString)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
