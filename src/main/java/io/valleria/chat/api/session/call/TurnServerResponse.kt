/*
 * Response carrying TURN server credentials: username, password, server URIs and a ttl. Every
 * field is nullable, so any may be missing from the JSON.
 */
package io.valleria.chat.api.session.call

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TurnServerResponse(
    @Json(name = "username") val username: String?,
    @Json(name = "password") val password: String?,
    @Json(name = "uris") val uris: List<String>?,
    @Json(name = "ttl") val ttl: Int?
)
