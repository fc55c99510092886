package app.ui.viewmodel;

import d.n.u;

/**
 * Base view model
 */
public class BaseViewModel extends u {
    /**
     * One container per view model instance; it is final, so subclasses share it and cannot
     * replace it.
     */
    public final f.a.a.a disposables = new f.a.a.a();

    @Override
    public void b() {
        disposables.a();
    }
}
