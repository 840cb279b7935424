/*
 * Holds a link as two optional strings, type and url, read from the keys of the same names.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "type") val type: String?,
    @Json(name = "url") val url: String?
)
