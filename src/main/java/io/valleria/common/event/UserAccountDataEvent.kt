package io.valleria.common.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One account-data event of the user: its type and its free-form content.
 */
@JsonClass(generateAdapter = true)
data class UserAccountDataEvent(
    @Json(name = "type") val type: String,
    @Json(name = "content") val content: Map<String, Any>
)
