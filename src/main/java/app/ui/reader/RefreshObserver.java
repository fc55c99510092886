package app.ui.reader;

import androidx.lifecycle.Observer;

/**
 * [Observer] that notifies the shelf fragment on each change
 * @param owner    the view owner
 */
public final class RefreshObserver<T> implements Observer {
    public final ShelfFragment owner;

    @Override
    public void onChanged(Object pageIndex) {
        // The posted value is ignored; every change triggers the same shelf refresh.
        ShelfFragment.onShelfChanged(this.owner);
    }

    public RefreshObserver(ShelfFragment owner) {
        this.owner = owner;
    }
}
