/*
 * Drives the launched main activity under Robolectric through reading: opening a collection from a
 * shelf row, jumping to a chapter from the contents page, resuming the saved collection and page
 * on a new launch, going Back to the shelf, and the view model's loadCollection rules. The helpers
 * reach into the main pager's second fragment to find the book pager. They idle the main looper
 * after each action so that posted work has run before the assertions.
 */
package com.elrania.thecompletekafka;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.page.CoverPage;
import app.ui.binding.InfoBinding;
import app.ui.binding.ItemClickBinding;
import app.ui.reader.BookFragment;
import app.ui.viewmodel.MainViewModel;

import com.elrania.thecompletekafka.module.view.MainActivity;

import java.util.ArrayList;

import kotlin.Pair;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Open a collection, its contents, resume and Back, from the launched activity. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    /**
     * The book sits at position 1 of the main pager, and its fragment's binding holds the pager of
     * book pages.
     */
    static ViewPager bookPager(MainActivity activity) {
        return ((BookFragment) activity.pagerAdapter.getItem(1)).bookBinding.viewPager;
    }

    /** Shows the book page at position and returns its view, as the pager made it. */
    static View page(ViewPager pager, int position) {
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A page view is matched by identity: its tag must be the very object that the adapter
        // holds for that position. A position the pager has not built throws.
        Object item = ((BindingViewPagerAdapter<?>) pager.getAdapter()).getAdapterItem(position);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getTag() == item) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("page " + position + " not shown");
    }

    static void tapShelfRow(MainActivity activity, int row) {
        // StartTest.shelfRows runs before the row is looked up, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        StartTest.shelfRows(activity);
        RecyclerView list = activity.findViewById(R.id.list_collections);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String title(MainActivity activity) {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void shelfRowOpensTheCollection() {
        MainActivity activity = StartTest.launch().get();
        tapShelfRow(activity, 1);
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertEquals("The Trial", title(activity));
        ViewPager pager = bookPager(activity);
        // Two pages come before the chapters, so a collection of three chapters gives 2 + 3 = 5
        // pages, and the first chapter sits at position 2.
        assertEquals(2 + 3, pager.getAdapter().getCount());
        InfoBinding story = DataBindingUtil.getBinding(page(pager, 2));
        assertEquals("Arrest", story.titleText.getText().toString());
        assertEquals(true, story.nameText.getText().toString().startsWith("On the morning of his thirtieth birthday"));
        assertEquals("Hugo Marsh", story.descriptionText.getText().toString());
        // The action bar title follows the page shown, moving from the collection name to the
        // chapter title.
        assertEquals("Arrest", title(activity));
    }

    @Test
    public void contentsListsChaptersAndATapOpensOne() {
        MainActivity activity = StartTest.launch().get();
        tapShelfRow(activity, 4);
        shadowOf(activity).clickMenuItem(R.id.action_contents);
        ViewPager pager = bookPager(activity);
        assertEquals(1, pager.getCurrentItem());
        ListView contents = (ListView) ((android.view.ViewGroup) page(pager, 1)).getChildAt(0);
        assertEquals(3, contents.getAdapter().getCount());
        View second = contents.getAdapter().getView(1, null, contents);
        ItemClickBinding row = DataBindingUtil.getBinding(second);
        assertEquals("Part Two", row.label.getText().toString());
        second.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Contents row 1 lands on book page 3, because each chapter row maps to the page two
        // further on, past the two leading pages.
        assertEquals(3, pager.getCurrentItem());
        assertEquals("Part Two", title(activity));
    }

    @Test
    public void aNewStartResumesTheSavedCollectionAndPage() {
        MainActivity first = StartTest.launch().get();
        tapShelfRow(first, 2);
        page(bookPager(first), 3);

        MainActivity again = StartTest.launch().get();
        // Shelf row 2 opened collection 3, named castle, and the second launch restores both that
        // collection and book page 3.
        assertEquals(new Pair<>(3, "castle"), again.mainViewModel.getCollectionIndex());
        assertEquals(3, bookPager(again).getCurrentItem());
        // The collection name is expected as the title only once the main pager has been moved to
        // the book.
        again.binding.viewPager.setCurrentItem(1, false);
        assertEquals("The Castle", title(again));
    }

    @Test
    public void backFromTheBookReturnsToTheShelf() {
        MainActivity activity = StartTest.launch().get();
        tapShelfRow(activity, 0);
        activity.onBackPressed();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        // Back from the book moves the main pager to the shelf instead of finishing the activity.
        assertEquals(false, activity.isFinishing());
    }

    @Test
    public void loadCollectionRules() {
        MainViewModel model = StartTest.launch().get().mainViewModel;
        model.loadCollection(new Pair<>(3, ""), 1);
        assertEquals(new Pair<>(3, "castle"), model.getCollectionIndex());
        // The empty name is filled in from the index, and collection 3 gives two leading pages
        // plus two chapters.
        assertEquals(2 + 2, model.getChapterItems().size());

        ArrayList<Object> before = new ArrayList<>(model.getChapterItems());
        // An unknown index such as 99 leaves the loaded collection and its page list exactly as
        // they were.
        model.loadCollection(new Pair<>(99, ""), 1);
        assertEquals(new Pair<>(3, "castle"), model.getCollectionIndex());
        assertEquals(before, model.getChapterItems());

        model.openCollection(502);
        // As asserted here, 502 opens collection 5 and sets page 4: the last two digits give
        // chapter 2, and the two leading pages put it at 2 + 2 = 4.
        assertEquals(new Pair<>(5, "metamorphosis"), model.getCollectionIndex());
        assertEquals(Integer.valueOf(4), model.getPageLiveData().getValue());

        model.loadCollection(new Pair<>(14, "castle"), 1);
        // The cover's drawable is checked through Robolectric's shadow, which records the resource
        // id the drawable was made from.
        assertEquals(R.drawable.app_icon, shadowOf(((CoverPage) model.getChapterItems().get(0)).image).getCreatedFromResId());
        model.loadCollection(new Pair<>(12, "diaries_3"), 1);
        assertEquals(R.drawable.cover_diaries_2, shadowOf(((CoverPage) model.getChapterItems().get(0)).image).getCreatedFromResId());
    }
}
