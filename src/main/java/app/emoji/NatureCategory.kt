package app.emoji

import emoji.EmojiCategory

class NatureCategory : EmojiCategory {
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    override fun categoryNames(): Map<String, String> =
        mapOf(
            "en" to "Nature",
            "de" to "Natur"
        )

    companion object {
        // Built once and shared by all instances; Chunk1 entries come first.
        val allEmojis = NatureChunk1.emojiEntries()
            .plus(NatureChunk2.emojiEntries())
    }
}
