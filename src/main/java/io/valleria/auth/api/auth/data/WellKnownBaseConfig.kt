package io.valleria.auth.api.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A server named in the ".well-known" discovery file, by its base URL.
 */
@JsonClass(generateAdapter = true)
data class WellKnownBaseConfig(
    @Json(name = "base_url") val baseURL: String? = null
)
