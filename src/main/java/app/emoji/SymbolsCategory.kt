package app.emoji

import emoji.EmojiCategory

class SymbolsCategory : EmojiCategory{
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    override fun categoryNames(): Map<String, String> =
        mapOf(
            "en" to "Symbols",
            "de" to "Symbole"
        )

    companion object {
        // Concatenated once and shared by every instance; order follows chunk numbering.
        val allEmojis = SymbolsChunk1.emojiEntries()
            .plus(SymbolsChunk2.emojiEntries())
            .plus(SymbolsChunk3.emojiEntries())
    }
}
