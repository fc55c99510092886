/*
 * Opens the collection at a position picked in the search fragment, shows the collection page,
 * then pops the back stack.
 */
package app.ui.reader

import com.elrania.thecompletekafka.module.view.MainActivity

class PageSelectAction(
    private val fragment: SearchFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.mainViewModel.openCollection(position)
        (fragment.activity as MainActivity).showCollectionPage()
        (fragment.activity as MainActivity).popBackStackFragment()
    }
}
