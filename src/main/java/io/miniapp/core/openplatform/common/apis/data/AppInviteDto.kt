/*
 * Holds an app invite's short URL, read from the JSON key short_url.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInviteDto(
    @Json(name = "short_url")
    val shortUrl: String
)
