package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The unread notifications of a room and how many of them are highlights.
 */
@JsonClass(generateAdapter = true)
data class RoomSyncUnreadNotifications(
    @Json(name = "notification_count") val notificationCount: Int? = null,
    @Json(name = "highlight_count") val highlightCount: Int? = null
)
