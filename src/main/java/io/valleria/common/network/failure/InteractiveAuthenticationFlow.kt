package io.valleria.common.network.failure

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One way through interactive authentication: the login type, or the ordered stages to complete.
 */
@JsonClass(generateAdapter = true)
data class InteractiveAuthenticationFlow(
    @Json(name = "type") val type: String? = null,
    @Json(name = "stages") val stages: List<String>? = null
)
