package io.valleria.chat.api.session.crypto.keysbackup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A version of the key backup on the homeserver: its algorithm and public key data, and how many keys it holds
 * ([count]) with their [hash], which changes as keys are added.
 */
@JsonClass(generateAdapter = true)
data class KeysVersionResult(
    @Json(name = "algorithm") val algorithm: String,
    @Json(name = "auth_data") val authData: Map<String, Any>,
    @Json(name = "version") val version: String,
    @Json(name = "etag") val hash: String? = null,
    @Json(name = "count") val count: Int? = null
)
