/*
 * Binds one emoji suggestion row: the glyph, in the given typeface when one is set, and its name.
 * A tap hands the item to onClickListener.
 */
package io.valleria.app.features.autocomplete.emoji

import android.graphics.Typeface
import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import io.valleria.app.R
import io.valleria.app.features.reactions.data.EmojiItem

/** An emoji that ":name" can complete to: the emoji and its name. */
abstract class AutocompleteEmojiItem : BindableModel<AutocompleteEmojiItem.Holder>(R.layout.item_autocomplete_emoji) {

    var emojiItem: EmojiItem? = null
    var emojiTypeFace: Typeface? = null
    var onClickListener: ((EmojiItem) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without an item this returns early, so the holder keeps whatever an earlier bind left,
        // click listener included.
        val item = emojiItem ?: return
        holder.emojiText.text = item.emoji
        // With no typeface given, the view keeps its current one.
        emojiTypeFace?.let { holder.emojiText.typeface = it }
        holder.emojiNameText.text = item.name
        holder.view.setOnClickListener { onClickListener?.invoke(item) }
    }

    class Holder : EpoxyHolder() {
        val emojiText by bind<TextView>(R.id.itemAutocompleteEmoji)
        val emojiNameText by bind<TextView>(R.id.itemAutocompleteEmojiName)
    }
}
