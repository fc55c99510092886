/*
 * Gives view models one CompositeDisposable whose subscriptions are disposed when the view model
 * is cleared.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base view model
 */
public class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        disposables.clear();
    }
}
