package io.valleria.chat.api.session.room.model.create

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of "m.room.create": who created the room, its version and its type ("m.space"...).
 */
@JsonClass(generateAdapter = true)
data class RoomCreateContent(
    @Json(name = "creator") val creator: String? = null,
    @Json(name = "room_version") val roomVersion: String? = null,
    @Json(name = "type") val type: String? = null
)
