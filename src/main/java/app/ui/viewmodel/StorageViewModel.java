package app.ui.viewmodel;

import app.navigation.ActivityNavigator;

public final class StorageViewModel extends BaseViewModel {
    /**
     * Rejects a null provider by throwing; a non-null one is not stored.
     */
    public final void requireStorage(ActivityNavigator storageProvider) {
        if (storageProvider == null) {
            g.g.b.c_2.a("storageProvider");
            throw null;
        }
    }
}
