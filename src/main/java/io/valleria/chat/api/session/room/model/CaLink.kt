/*
 * Plain link value made of a type label and a URL, both required strings.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CaLink(
    val type: String,
    val url: String
)
