package io.valleria.auth.api.auth.data

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required; a missing or null issuer or account fails parsing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DelegatedAuthConfig(
    /**
     * Issuer URL of the delegated authentication provider.
     */
    @Json(name = "issuer") val issuer: String,

    /**
     * URL where the user can manage their account.
     */
    @Json(name = "account") val accountManagementUrl: String
)
