/*
 * Decodes a redirect URL and a risk flag from snake_case JSON, and both must be present.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LaunchDAppDto(
    @Json(name = "redirect_url") val redirectUrl: String,
    @Json(name = "is_risk") val isRisk: Boolean
)
