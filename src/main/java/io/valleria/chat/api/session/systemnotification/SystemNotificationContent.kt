/*
 * Holds one system notification decoded from JSON, with every field optional and a derived key
 * that identifies the notification.
 */
package io.valleria.chat.api.session.systemnotification

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

@JsonClass(generateAdapter = true)
@Keep
data class SystemNotificationContent(
    @Json(name = "notification_type") val type: String? = null,
    @Json(name = "event_id") val eventId: String? = null,
    @Json(name = "room_id") val roomId: String? = null,
    @Json(name = "sender_id") val senderId: String? = null,
    @Json(name = "chunk") val chunk: Event? = null,
    @Json(name = "invite_state") val inviteState: List<Event>? = null,
) {
    /**
     * Invites are keyed by room and sender joined, so "r1" and "s1" give "r1s1"; every other type
     * uses the event id.
     */
    val key: String? get() = if (type == "invite") roomId + senderId else eventId
}
