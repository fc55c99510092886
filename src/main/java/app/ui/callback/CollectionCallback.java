package app.ui.callback;

import kotlin.Pair;

/**
 * Callback for collections and chapter links
 */
public interface CollectionCallback {
    /**
     * Callback when collection is selected
     * @param collectionSelection  info about selected collection
     * @param page                 page reference for chapter
     */
    void onCollectionSelected(Pair<Integer, String> collectionSelection, int page);

    /**
     * Callback when the settings screen is asked for; it carries no selection.
     */
    void onSettingsSelected();
}
