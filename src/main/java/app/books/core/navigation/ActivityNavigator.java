package app.books.core.navigation;

import android.app.Activity;
import android.content.Context;

/**
 * Gives the view models the context and the SharedPreferences key names that the reading position
 * is kept under.
 */
public final class ActivityNavigator {
    public final Context context;
    public final String collectionKey = "collection_index";
    public final String tableKey = "collection_table";
    public final String pageKey = "collection_page";

    public ActivityNavigator(Activity activity) {
        this.context = activity;
    }
}
