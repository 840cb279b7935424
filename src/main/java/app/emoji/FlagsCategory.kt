package app.emoji

import emoji.EmojiCategory

class FlagsCategory : EmojiCategory{
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    override fun categoryNames(): Map<String, String> =
        mapOf(
            "en" to "Flags",
            "de" to "Flaggen"
        )

    companion object {
        // Built once, shared by every instance; list order follows chunk order.
        val allEmojis = FlagsChunk1.emojiEntries()
            .plus(FlagsChunk2.emojiEntries())
            .plus(FlagsChunk3.emojiEntries())
    }
}
