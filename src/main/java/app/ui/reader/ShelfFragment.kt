/*
 * Shows the shelf of collections as a vertical list and provides the options menu with settings
 * and search. The list callback and the menu actions go to the host MainActivity, which every cast
 * here expects the activity to be. The view model comes from the activity, so it is shared with
 * the other fragments there. Its page data is observed through RefreshObserver. Expanding the
 * search action opens the search fragment, and collapsing it pops the back stack.
 */
package app.ui.reader

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.adapter.CollectionsAdapter
import app.ui.binding.FragmentShelfBinding
import app.ui.callback.CollectionCallback
import app.ui.viewmodel.MainViewModel
import com.elrania.thecompletekafka.R
import com.elrania.thecompletekafka.module.view.MainActivity

class ShelfFragment : BaseFragment() {

    private lateinit var binding: FragmentShelfBinding
    private lateinit var mainViewModel: MainViewModel
    private lateinit var collectionListAdapter: CollectionsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are never called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu , inflater: MenuInflater) {
        inflater.inflate(R.menu.main , menu)
        // Binds the SearchView to the searchable configuration declared for the host activity.
        val searchManager =
            activity!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        (menu.findItem(R.id.action_search).actionView as SearchView).apply {
            setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))
            setIconifiedByDefault(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater ,
        container: ViewGroup? ,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentShelfBinding.inflate(inflater , container , false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_settings -> {
                (activity as MainActivity).onSettingsSelected()
                true
            }
            // Consumed here; showing and hiding the search fragment happen in the expand listener
            // set in onPrepareOptionsMenu.
            R.id.action_search -> {
                true
            }
            else -> false
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // This runs each time the menu is prepared, so both listeners are replaced rather than
        // added again.
        menu.findItem(R.id.action_search).apply {
            val searchView = actionView as SearchView
            searchView.setOnQueryTextListener(SearchQueryListener())
            setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                // Expanding search shows the search fragment and collapsing pops it again; keep the
                // two paired.
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    (activity as MainActivity).showSearchFragment()
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    (activity as MainActivity).popBackStackFragment()
                    return true
                }
            })
        }
    }

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        // Scoping to the activity shares one MainViewModel instance with the activity's other
        // fragments.
        mainViewModel = ViewModelProviders.of(activity!!).get(MainViewModel::class.java)
        // With the fragment as lifecycle owner, updates stop once the fragment is destroyed.
        mainViewModel.pageLiveData.observe(this , RefreshObserver<Any>(this))

        collectionListAdapter = CollectionsAdapter(getCollectionCallback())

        val linearLayoutManager =
            LinearLayoutManager(activity , LinearLayoutManager.VERTICAL , false)
        // Starts the list at its first item with no offset.
        linearLayoutManager.scrollToPositionWithOffset(0 , 0)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = collectionListAdapter
    }

    private fun refreshData() {
    }

    /** The shelf keeps no view cache, so there is nothing to clear. */
    override fun clearCachedViews() {
    }

    companion object {
        /** Runs the shelf's refresh; RefreshObserver calls it on each change. */
        @JvmStatic
        fun onShelfChanged(fragment: ShelfFragment) = fragment.refreshData()
    }

    /**
     * Casts the host activity, so this throws if the fragment is detached or hosted by another
     * activity.
     */
    fun getCollectionCallback(): CollectionCallback = activity as MainActivity

    /**
     * Returning false from both methods leaves submit and text changes to the SearchView's default
     * handling, which uses the searchable info set in onCreateOptionsMenu.
     */
    private class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String): Boolean {
            return false
        }
    }
}
