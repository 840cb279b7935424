package io.valleria.app.features.reactions.data

import com.squareup.moshi.JsonClass

/**
 * One emoji of the picker's data: its [name], its code points in hex ([unicode], "1F44D" or
 * "2764-FE0F") and the [keywords] a search also matches. [cache] keeps the emoji's text once made.
 */
@JsonClass(generateAdapter = true)
data class EmojiItem(
    val name: String,
    val unicode: String,
    val keywords: List<String> = emptyList(),
) {
    var cache: String? = null

    /** The emoji as text, made from its code points. */
    val emoji: String
        get() = cache ?: unicode.split("-")
            .joinToString("") { String(Character.toChars(it.toInt(16))) }
            .also { cache = it }
}

/** A tab of the picker: its title and the ids of its emojis, in order. */
data class EmojiCategory(
    val id: String,
    val name: String,
    val emojis: List<String>,
)

/** The picker's data: its categories, and each emoji by id. */
data class EmojiData(
    val categories: List<EmojiCategory>,
    val emojis: Map<String, EmojiItem>,
)
