/*
 * Emoji reference made of a name, an id and an animated flag, which Moshi converts to and from
 * JSON.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Emoji(
    val name: String,
    val id: String,
    val animated: Boolean,
)
