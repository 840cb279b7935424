package app.emoji

import emoji.EmojiCategory

class FoodCategory : EmojiCategory{
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    override fun categoryNames(): Map<String, String> =
        mapOf(
            "en" to "Food",
            "de" to "Essen"
        )

    companion object {
        // Built once, shared by all instances; Chunk1 entries first.
        val allEmojis = FoodChunk1.emojiEntries()
            .plus(FoodChunk2.emojiEntries())
    }
}
