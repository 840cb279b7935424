/*
 * Holds an optional Link, which stays null when the JSON key is absent or null.
 */
package io.valleria.chat.api.session.config

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CommandLink(
    @Json(name = "link")
    val link: Link?,
)
