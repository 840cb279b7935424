/*
 * Holds an access token with its expiry and user ID; every field is non-null, so Moshi's generated
 * adapter rejects JSON where any is missing or null.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifierDto(
    @Json(name = "access_token")
    val accessToken: String,

    @Json(name = "expires_at")
    val expiresAt: Long,

    @Json(name = "user_id")
    val userId: String
)
