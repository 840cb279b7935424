/*
 * Pairs a nullable type and url string, read from and written to the JSON keys type and url.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Link(
    @Json(name = "type") val type: String?,
    @Json(name = "url") val url: String?
)
