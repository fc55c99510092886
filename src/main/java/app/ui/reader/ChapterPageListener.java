/*
 * Updates the main activity's title as the chapter pager moves. The first page shows the app name;
 * any other page shows the title of the collection the view model currently holds. Only page
 * selection is handled, and scroll events are ignored.
 */
package app.ui.reader;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.ViewPager;

import com.elrania.thecompletekafka.App;
import com.elrania.thecompletekafka.R;
import com.elrania.thecompletekafka.module.view.MainActivity;

import app.collection.model.Collection;
import app.ui.viewmodel.MainViewModel;

import java.util.Map;

/**
 * Listen for page changes in the chapters view pager component
 * @param activity    the Main activity
 */
public final class ChapterPageListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    @Override
    public void onPageScrolled(int poss, float offset, int offsetPixels) {}
    @Override
    public void onPageScrollStateChanged(int state) {}

    // shows the app name on the first page, else the current collection's title
    @Override
    public void onPageSelected(int position) {
        String str;
        MainActivity mainActivity;
        if (position == 0) {
            mainActivity = activity;
            str = mainActivity.getString(R.string.app_name);
            Intrinsics.checkExpressionValueIsNotNull(str, "getString(R.string.app_name)");
        } else {
            mainActivity = activity;
            Map<Integer, Collection> collections = App.Companion.getCollections();
            // Reads the activity's view model field directly, so selecting a page before that
            // field is set throws.
            MainViewModel mainViewModel = activity.mainViewModel;
            if (mainViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                throw null;
            }
            // A collection number missing from the map, or a collection without a title, gives an
            // empty title rather than null.
            Collection collection = collections.get(mainViewModel.getCollectionIndex().getFirst());
            String str2 = collection != null ? collection.title : null;
            str = str2 == null ? "" : str2;
        }
        mainActivity.updateTitle(str);
    }

    public ChapterPageListener(MainActivity activity) {
        this.activity = activity;
    }
}
