/*
 * Epoxy model for the seven SAS emojis, each with its name below it. The holder maps seven emoji
 * and name id pairs to TextViews, and bind pairs them in order with the seven emoji fields.
 */
package io.valleria.app.features.crypto.verification.epoxy

import android.widget.TextView
import app.fontscale.BindableModel
import app.fontscale.EpoxyHolder
import emoji.EmojiRepresentation
import io.valleria.app.R

/** The short authentication string as seven emojis, each with its name. */
abstract class BottomSheetVerificationEmojisItem : BindableModel<BottomSheetVerificationEmojisItem.Holder>(R.layout.item_verification_emojis) {
    var emojiRepresentation0: EmojiRepresentation? = null
    var emojiRepresentation1: EmojiRepresentation? = null
    var emojiRepresentation2: EmojiRepresentation? = null
    var emojiRepresentation3: EmojiRepresentation? = null
    var emojiRepresentation4: EmojiRepresentation? = null
    var emojiRepresentation5: EmojiRepresentation? = null
    var emojiRepresentation6: EmojiRepresentation? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // zip stops at the shorter list; both lists hold seven entries, so emojiRepresentation3,
        // for example, lands in the Emoji3 and EmojiName3 views, and a null emoji clears both of
        // its texts.
        listOf(emojiRepresentation0, emojiRepresentation1, emojiRepresentation2, emojiRepresentation3,
                emojiRepresentation4, emojiRepresentation5, emojiRepresentation6).zip(holder.emojis).forEach { (emoji, pair) ->
            pair.first.text = emoji?.emoji
            pair.second.text = emoji?.name
        }
    }

    class Holder : EpoxyHolder() {
        /**
         * The order matters: entry i here must line up with emojiRepresentation i.
         */
        private val ids = listOf(R.id.itemVerificationEmoji0 to R.id.itemVerificationEmojiName0, R.id.itemVerificationEmoji1 to R.id.itemVerificationEmojiName1,
                R.id.itemVerificationEmoji2 to R.id.itemVerificationEmojiName2, R.id.itemVerificationEmoji3 to R.id.itemVerificationEmojiName3,
                R.id.itemVerificationEmoji4 to R.id.itemVerificationEmojiName4, R.id.itemVerificationEmoji5 to R.id.itemVerificationEmojiName5,
                R.id.itemVerificationEmoji6 to R.id.itemVerificationEmojiName6)
        /**
         * Recomputed with findViewById on every access, which means fourteen lookups per bind; !!
         * throws if the layout lacks one of the ids.
         */
        val emojis: List<Pair<TextView, TextView>>
            get() = ids.map { (emoji, name) -> view.findViewById<TextView>(emoji)!! to view.findViewById<TextView>(name)!! }
    }
}
