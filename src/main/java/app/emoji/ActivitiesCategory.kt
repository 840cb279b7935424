package app.emoji

import emoji.EmojiCategory

class ActivitiesCategory : EmojiCategory {
    val emojis = Companion.allEmojis

    override fun emojiList() = emojis

    override fun categoryNames(): Map<String, String> =
        mapOf(
            "en" to "Activities",
            "de" to "Aktivitäten"
        )

    companion object {
        // Built once in the companion and shared by every instance.
        val allEmojis = ActivitiesChunk.emojiEntries()
    }
}
