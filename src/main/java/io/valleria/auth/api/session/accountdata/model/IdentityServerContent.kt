/*
 * Holds an optional base_url string; when it is not supplied, baseUrl defaults to null.
 */
package io.valleria.auth.api.session.accountdata.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IdentityServerContent(
    @Json(name = "base_url") val baseUrl: String? = null
)
