/*
 * Holds one JSON object whose uri must be a non-null string, while title, description and thumb
 * may be null or absent.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExternalView(
    @Json(name = "uri")
    val uri: String,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "thumb")
    val thumb: String?
)
