package app.emoji

import emoji.EmojiCategory

class PlacesCategory :
    EmojiCategory {
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    /**
     * Keyed by language code; only English and German names exist here.
     */
    override fun categoryNames(): Map<String, String> = mapOf(
        "en" to "Places",
        "de" to "Orte"
    )

    companion object {
        // Built once and shared by all instances; list order follows chunk order.
        val allEmojis = PlacesChunk1.emojiEntries()
            .plus(PlacesChunk2.emojiEntries())
            .plus(PlacesChunk3.emojiEntries())
    }
}
