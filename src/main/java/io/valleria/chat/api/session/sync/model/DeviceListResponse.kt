package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The users whose devices changed since the last sync, and those the user no longer shares a room with.
 */
@JsonClass(generateAdapter = true)
data class DeviceListResponse(
    @Json(name = "changed") val changed: List<String>? = null,
    @Json(name = "left") val left: List<String>? = null
)
