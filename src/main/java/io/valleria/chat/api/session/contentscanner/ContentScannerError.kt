package io.valleria.chat.api.session.contentscanner

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The error body of the content scanner: why a file was refused.
 */
@JsonClass(generateAdapter = true)
data class ContentScannerError(
    @Json(name = "info") val info: String? = null,
    @Json(name = "reason") val reason: String? = null
)
