/*
 * Checks only that a storage provider is passed: requireStorage throws on null and otherwise does
 * nothing, keeping no state.
 */
package app.ui.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.books.core.navigation.ActivityNavigator;

public final class StorageViewModel extends BaseViewModel {
    public final void requireStorage(ActivityNavigator storageProvider) {
        if (storageProvider == null) {
            Intrinsics.checkParameterIsNotNull(storageProvider, "storageProvider");
            throw null;
        }
    }
}
