/*
 * Opens the emoji list when the character before the cursor is ':'. Each query filters the emoji
 * data source on a main-thread scope and gives the result to the controller, and a tapped emoji is
 * dispatched as its string. After clear() cancels the scope, further launches are cancelled and
 * don't run.
 */
package io.valleria.app.features.autocomplete.emoji

import android.content.Context
import android.text.Spannable
import androidx.recyclerview.widget.RecyclerView
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.autocomplete.RecyclerViewPresenter
import io.valleria.app.features.reactions.data.EmojiDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** Completes ":name" with an emoji. */
class AutocompleteEmojiPresenter(
    context: Context,
    private val emojiDataSource: EmojiDataSource,
    private val controller: AutocompleteEmojiController,
) : RecyclerViewPresenter<String>(context), AutocompleteClickListener<String> {

    /**
     * This scope is tied to no lifecycle, and only clear() cancels it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var searchJob: Job? = null

    init {
        controller.listener = this
    }

    override fun onItemClick(t: String) = dispatchClick(t)

    fun clear() {
        scope.cancel()
        controller.listener = null
    }

    override fun instantiateAdapter(): RecyclerView.Adapter<*> = controller.adapter

    override fun onQuery(query: CharSequence?) {
        // Cancels the previous search job first, so at most one search from this presenter is
        // running.
        searchJob?.cancel()
        // A null query searches with an empty string.
        searchJob = scope.launch { controller.setData(emojiDataSource.filterWith(query?.toString().orEmpty())) }
    }

    /**
     * Checks only the character right before the cursor. With text "hi :" and cursorPos 4, text[3]
     * is ':' and the popup shows. A cursorPos of 0 returns false before any indexing.
     */
    override fun shouldShowPopup(text: Spannable?, cursorPos: Int?): Boolean =
        text != null && cursorPos != null && cursorPos > 0 && text[cursorPos - 1] == ':'
}
