/*
 * Reacts to a swipe in a book's ViewPager by saving the selected page in the shared view model and
 * showing that page's title in the main activity.
 */
package app.ui.reader

import androidx.viewpager.widget.ViewPager
import com.elrania.thecompletekafka.module.view.MainActivity

class CollectionPageListener(private val fragment: BookFragment) :
    ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int ,
        positionOffset: Float ,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // Saved one-based, so position 0 is stored as 1.
        fragment.mainViewModel.saveState(position + 1)
        val title = fragment.bookBinding.viewPager.adapter?.getPageTitle(position)
        (fragment.activity as MainActivity).updateTitle(title.toString())
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
