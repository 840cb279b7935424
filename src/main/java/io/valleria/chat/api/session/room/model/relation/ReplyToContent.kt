package io.valleria.chat.api.session.room.model.relation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The event that a message replies to ("m.in_reply_to").
 */
@JsonClass(generateAdapter = true)
data class ReplyToContent(
    @Json(name = "event_id") val eventId: String? = null
)
