package app.emoji

import com.vanniktech.emoji.EmojiCategory
import com.vanniktech.emoji.google.GoogleEmojiProvider

class PlacesCategory :
    EmojiCategory {
    override val emojis = Companion.allEmojis

    fun emojiList() = emojis

    /**
     * Keyed by language code; only English and German names exist here.
     */
    override val categoryNames: Map<String, String> = mapOf(
        "en" to "Places",
        "de" to "Orte"
    )

    companion object {
        // The served emoji library's category of the same names holds the emojis; taken once, shared.
        val allEmojis = GoogleEmojiProvider().categories.first { it.categoryNames["en"] == "Places" }.emojis
    }
}
