package emoji

/** One emoji of a short authentication string, with the word that names it. */
data class EmojiRepresentation(val emoji: String, val name: String)
