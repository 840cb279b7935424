package app.emoji

import com.vanniktech.emoji.EmojiCategory
import com.vanniktech.emoji.google.GoogleEmojiProvider

class NatureCategory : EmojiCategory {
    override val emojis = Companion.allEmojis

    fun emojiList() = emojis

    override val categoryNames: Map<String, String> =
        mapOf(
            "en" to "Nature",
            "de" to "Natur"
        )

    companion object {
        // The served emoji library's category of the same names holds the emojis; taken once, shared.
        val allEmojis = GoogleEmojiProvider().categories.first { it.categoryNames["en"] == "Nature" }.emojis
    }
}
