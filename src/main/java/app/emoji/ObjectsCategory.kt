package app.emoji

import com.vanniktech.emoji.EmojiCategory
import com.vanniktech.emoji.google.GoogleEmojiProvider

class ObjectsCategory : EmojiCategory {
    override val emojis = Companion.allEmojis

    fun emojiList() = emojis

    override val categoryNames: Map<String, String> =
        mapOf(
            "en" to "Objects",
            "de" to "Objekte"
        )

    companion object {
        // The served emoji library's category of the same names holds the emojis; taken once, shared.
        val allEmojis = GoogleEmojiProvider().categories.first { it.categoryNames["en"] == "Objects" }.emojis
    }
}
