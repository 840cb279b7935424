/*
 * Turns EmojiSearchResultViewState into Epoxy models. Each found emoji becomes one
 * EmojiSearchResultItem keyed by its name. With no results, a non-blank query gets a single
 * no-result line, and a blank query shows nothing. Taps go to the listener that
 * EmojiSearchResultFragment sets while it has a view.
 */
package io.valleria.app.features.reactions

import android.view.ViewParent
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import app.fontscale.noResultItem
import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.reactions.data.EmojiItem
import io.valleria.core.resources.StringProvider
import text.transform.EmojiCompatFont

/** The emojis that the picker's search finds, or a line saying that it finds none. */
class EmojiSearchResultController(
    private val stringProvider: StringProvider,
    private val font: EmojiCompatFont,
) : TypedEpoxyController<EmojiSearchResultViewState>() {

    /**
     * While null, taps on results are ignored.
     */
    var listener: EmojiRecyclerAdapter.InteractionListener? = null

    override fun buildModels(data: EmojiSearchResultViewState) {
        if (data.results.isEmpty()) {
            // A blank query with no results shows an empty list rather than a no-result message.
            if (data.query.isNotBlank()) {
                noResultItem {
                    id("no_result")
                    // The message has the query formatted into it.
                    text(stringProvider.getString(R.string.reaction_search_no_result, data.query))
                }
            }
            return
        }
        // Epoxy uses each item's name as its model id to match models between rebuilds.
        data.results.forEach { item ->
            EmojiSearchResultItem(item, data.query) { listener?.onReactionSelected(it.emoji) }
                .id(item.name)
                .addTo(this)
        }
    }
}

/** A found emoji, its name and its keywords; a tap picks it. */
class EmojiSearchResultItem(
    private val emojiItem: EmojiItem,
    private val currentQuery: String,
    private val onClickListener: (EmojiItem) -> Unit,
) : BindableModel<EmojiSearchResultItem.Holder>(R.layout.item_emoji_search_result) {
    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.emojiText.text = emojiItem.emoji
        holder.nameText.text = emojiItem.name
        // Keywords are joined with ", ", for example ["happy", "smile"] shows as "happy, smile".
        holder.keywordsText.text = emojiItem.keywords.joinToString(", ")
        // The whole row picks the emoji, not only the emoji text.
        holder.view.setOnClickListener { onClickListener(emojiItem) }
    }

    /**
     * The text views are looked up by id in item_emoji_search_result.
     */
    class Holder : EpoxyHolder() {
        val emojiText: TextView by bind(R.id.emojiSearchResultEmoji)
        val nameText: TextView by bind(R.id.emojiSearchResultName)
        val keywordsText: TextView by bind(R.id.emojiSearchResultKeywords)
    }
}
