package app.emoji

import emoji.EmojiCategory

class FacesCategory : EmojiCategory {
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    override fun categoryNames(): Map<String, String> =
        mapOf(
            "en" to "Faces",
            "de" to "Gesichter"
        )

    companion object {
        // Six chunks concatenated once, in numeric order, into one list shared by every instance.
        val allEmojis = FacesChunk1.emojiEntries()
            .plus(FacesChunk2.emojiEntries())
            .plus(FacesChunk3.emojiEntries())
            .plus(FacesChunk4.emojiEntries())
            .plus(FacesChunk5.emojiEntries())
            .plus(FacesChunk6.emojiEntries())
    }
}
