package io.valleria.app.features.autocomplete.emoji

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.features.autocomplete.AutocompleteClickListener
import io.valleria.app.features.reactions.data.EmojiItem
import text.transform.EmojiCompatFont

/** The emojis whose name or keywords match what follows ":", the first [MAX] of them, then a row telling of more. */
class AutocompleteEmojiController(private val font: EmojiCompatFont) : TypedEpoxyController<List<EmojiItem>>() {

    var listener: AutocompleteClickListener<String>? = null

    override fun buildModels(data: List<EmojiItem>?) {
        data.orEmpty().take(MAX).forEach { item ->
            AutocompleteEmojiItem_()
                .id(item.name)
                .emojiItem(item)
                .emojiTypeFace(font.typeface)
                .onClickListener { listener?.onItemClick(item.emoji) }
                .addTo(this)
        }
        if (data.orEmpty().size > MAX) AutocompleteMoreResultItem_().id("more_result").addTo(this)
    }

    private companion object {
        const val MAX = 10
    }
}
