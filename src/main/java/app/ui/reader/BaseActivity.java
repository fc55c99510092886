package app.ui.reader;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import d.b.k.l;
import d.b.k.n;

/**
 * Base activity is the base class for common app activities
 */
public abstract class BaseActivity extends l {

    // set once for all activities when the class loads
    static {
        n.a(true);
    }

    /**
     * Hands the url to any activity registered for ACTION_VIEW; startActivity throws if none can
     * handle it.
     */
    public final void openUrl(String urlString) {
        if (urlString == null) {
            g.g.b.c_2.a("urlString");
        }
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(urlString)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
