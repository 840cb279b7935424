/*
 * Pairs a region with a pass, both required strings, under JSON keys of the same names.
 */
package io.valleria.auth.api.auth.login

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RegionContent(
    @Json(name = "region") val region: String,
    @Json(name = "pass") val pass: String,
)
