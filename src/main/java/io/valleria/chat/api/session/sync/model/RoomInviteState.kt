package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

/**
 * The stripped state of a room the user is invited to.
 */
@JsonClass(generateAdapter = true)
data class RoomInviteState(
    @Json(name = "events") val events: List<Event> = emptyList()
)
