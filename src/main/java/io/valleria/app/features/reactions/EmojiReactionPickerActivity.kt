/*
 * Hosts one fragment at a time in the container: the category grid while the query is blank, and
 * the search results otherwise. Every query change goes to EmojiSearchResultViewModel. A pick
 * arrives through EmojiChooserViewModel.navigateEvent, and the activity then finishes with
 * RESULT_OK, returning the event id it was started with together with the emoji. Callers start it
 * through intent.
 */
package io.valleria.app.features.reactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import app.binding.SearchToolbarBinding
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.reactions.data.EmojiDataSource
import text.transform.EmojiCompatFont

/**
 * The full reaction picker of a message: the emojis by category, and a search over their names
 * and keywords. The picked emoji goes back to the room with the message's id.
 */
@AndroidEntryPoint
class EmojiReactionPickerActivity : Hilt_EmojiReactionPickerActivity<SearchToolbarBinding>() {

    lateinit var emojiCompatFontProvider: EmojiCompatFont
    lateinit var emojiDataSource: EmojiDataSource

    private val viewModel: EmojiChooserViewModel by viewModels()
    private val searchViewModel: EmojiSearchResultViewModel by viewModel()

    override fun getBinding(): SearchToolbarBinding = SearchToolbarBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        views.toolbar.setTitle(R.string.title_activity_emoji_reaction_picker)
        views.toolbar.setNavigationOnClickListener { finish() }
        views.searchView.queryHint = getString(R.string.reaction_search_type_hint)
        views.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting is handled like typing, so pressing search never leaves a different
            // fragment shown than the text gives.
            override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                // Blank queries are sent too, so the search state is reset when the field is
                // cleared.
                searchViewModel.handle(EmojiSearchAction.UpdateQuery(newText))
                // Whitespace-only text counts as blank and shows the grid.
                showFragment(if (newText.isBlank()) EmojiChooserFragment::class.java else EmojiSearchResultFragment::class.java)
                return true
            }
        })
        // Only on first creation; after recreation the fragment manager restores the fragment
        // already in the container.
        if (isFirstCreation()) showFragment(EmojiChooserFragment::class.java)
        // The pick is returned with the event id taken from the starting intent, so the caller
        // knows which message it belongs to.
        viewModel.navigateEvent.observe(this) { reaction ->
            setResult(Activity.RESULT_OK, Intent()
                .putExtra(EXTRA_EVENT_ID, intent.getStringExtra(EXTRA_EVENT_ID))
                .putExtra(EXTRA_REACTION_RESULT, reaction))
            finish()
        }
    }

    /**
     * Replaces the fragment only when a different class is asked for, so typing "s" then "sm"
     * keeps the same search fragment.
     */
    private fun showFragment(fragmentClass: Class<out androidx.fragment.app.Fragment>) {
        val current = supportFragmentManager.findFragmentById(views.fragmentContainer.id)
        if (current?.javaClass == fragmentClass) return
        supportFragmentManager.beginTransaction()
            .replace(views.fragmentContainer.id, fragmentClass, null)
            .commitNow()
    }

    companion object {
        const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"
        const val EXTRA_REACTION_RESULT = "EXTRA_REACTION_RESULT"

        /**
         * The event id is echoed back in the result.
         */
        fun intent(context: Context, eventId: String): Intent =
            Intent(context, EmojiReactionPickerActivity::class.java).putExtra(EXTRA_EVENT_ID, eventId)
    }
}
