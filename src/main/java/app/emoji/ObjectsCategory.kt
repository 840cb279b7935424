package app.emoji

import emoji.EmojiCategory

class ObjectsCategory : EmojiCategory {
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    override fun categoryNames(): Map<String, String> =
        mapOf(
            "en" to "Objects",
            "de" to "Objekte"
        )

    companion object {
        // Concatenated once and shared by every instance; order follows chunk numbering.
        val allEmojis = ObjectsChunk1.emojiEntries()
            .plus(ObjectsChunk2.emojiEntries())
            .plus(ObjectsChunk3.emojiEntries())
    }
}
