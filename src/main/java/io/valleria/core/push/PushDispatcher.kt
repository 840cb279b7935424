package io.valleria.core.push

import org.json.JSONObject

/**
 * Reads what the push gateway sent, through Firebase (a map of strings) or a UnifiedPush
 * distributor (the gateway's JSON notification), into the push handler's [PushData].
 */
class PushDispatcher {
    fun parseFcm(data: Map<String, String>): PushData = PushData(
        eventId = data["event_id"],
        roomId = data["room_id"],
        unread = data["unread"]?.toIntOrNull(),
        senderId = data["sender"],
        senderDisplayName = data["sender_display_name"],
        roomName = data["room_name"],
        body = data["content"]?.let { runCatching { JSONObject(it).optString("body").ifEmpty { null } }.getOrNull() },
        threadId = data["content"]?.let { runCatching { JSONObject(it).threadId() }.getOrNull() },
        membership = data["membership"],
    )

    /** Null when the message is not a gateway notification. */
    fun parseUnifiedPush(message: ByteArray): PushData? {
        val notification = runCatching { JSONObject(String(message)).getJSONObject("notification") }.getOrNull() ?: return null
        return PushData(
            eventId = notification.optString("event_id").ifEmpty { null },
            roomId = notification.optString("room_id").ifEmpty { null },
            unread = notification.optJSONObject("counts")?.takeIf { it.has("unread") }?.getInt("unread"),
            senderId = notification.optString("sender").ifEmpty { null },
            senderDisplayName = notification.optString("sender_display_name").ifEmpty { null },
            roomName = notification.optString("room_name").ifEmpty { null },
            body = notification.optJSONObject("content")?.optString("body")?.ifEmpty { null },
            threadId = notification.optJSONObject("content")?.threadId(),
            membership = notification.optString("membership").ifEmpty { null },
        )
    }

    /** The root of the thread the message was sent in, from its relation; null outside a thread. */
    private fun JSONObject.threadId(): String? =
        optJSONObject("m.relates_to")?.takeIf { it.optString("rel_type") == "m.thread" }?.optString("event_id")?.ifEmpty { null }
}

/** One push: the event it tells of and what the gateway sent along. */
data class PushData(
    val eventId: String?,
    val roomId: String?,
    val unread: Int?,
    val senderId: String? = null,
    val senderDisplayName: String? = null,
    val roomName: String? = null,
    val body: String? = null,
    val threadId: String? = null,
    val membership: String? = null,
)
