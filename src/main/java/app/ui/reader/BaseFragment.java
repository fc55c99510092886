package app.ui.reader;

import androidx.fragment.app.Fragment;

/**
 * Base fragment
 */
public class BaseFragment extends Fragment {
    // runs the base step, then clears the cached views
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dispatches to the subclass override, so BookFragment and SearchFragment each empty their
        // own view cache.
        clearCachedViews();
    }

    /**
     * Clear view cache for the fragment; subclasses must override this
     */
    public void clearCachedViews() {
        throw null;
    }
}
