/*
 * Opens the search screen of one room from the SearchArgs in its intent. It titles the toolbar,
 * adds SearchFragment once, and sends search terms from the toolbar's SearchView to that fragment.
 * A term is searched when it is submitted, and also when the field becomes blank.
 */
package io.valleria.app.features.home.room.detail.search

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.widget.SearchView
import app.binding.SearchToolbarBinding
import io.valleria.app.R
import io.valleria.core.extensions.toArgsBundle

/** The search through a room's messages: the term typed in the toolbar is searched as it is sent. */
class SearchActivity : Hilt_SearchActivity<SearchToolbarBinding>() {

    override fun getBinding(): SearchToolbarBinding = SearchToolbarBinding.inflate(layoutInflater)

    /**
     * Null until the fragment is added, or when the container holds another fragment; callers then
     * do nothing.
     */
    private val searchFragment: SearchFragment?
        get() = supportFragmentManager.findFragmentById(views.fragmentContainer.id) as? SearchFragment

    override fun initUiAndData() {
        // Without arguments the activity closes at once.
        val args = searchArgsOf(intent) ?: return finish()
        views.toolbar.title = args.roomDisplayName ?: getString(R.string.search_in_room)
        views.toolbar.setNavigationOnClickListener { finish() }
        views.searchView.queryHint = getString(R.string.search_hint_room)
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchFragment?.search(query)
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Only blank text is searched while typing, so clearing the field runs a blank
                // search; any other text waits for submit.
                if (newText.isBlank()) searchFragment?.search(newText)
                return true
            }
        })
        // Only on first creation, because after recreation the fragment manager already holds the
        // fragment. commitNow makes searchFragment find it right away.
        if (isFirstCreation()) {
            supportFragmentManager.beginTransaction()
                .replace(views.fragmentContainer.id, SearchFragment::class.java, args.toArgsBundle())
                .commitNow()
        }
    }

    /**
     * From API 33 on, the typed getter is used; earlier versions use the deprecated one.
     */
    private fun searchArgsOf(intent: Intent): SearchArgs? = if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(EXTRA_ROOM_SEARCH_ARGS, SearchArgs::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra(EXTRA_ROOM_SEARCH_ARGS)
    }

    companion object {
        const val EXTRA_ROOM_SEARCH_ARGS = "EXTRA_ROOM_SEARCH_ARGS"

        fun newIntent(context: Context, searchArgs: SearchArgs): Intent =
            Intent(context, SearchActivity::class.java).putExtra(EXTRA_ROOM_SEARCH_ARGS, searchArgs)
    }
}
