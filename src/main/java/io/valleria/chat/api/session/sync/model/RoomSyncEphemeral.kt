package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

/**
 * The ephemeral events of a room: typing notices and read receipts.
 */
@JsonClass(generateAdapter = true)
data class RoomSyncEphemeral(
    @Json(name = "events") val events: List<Event>? = null
)
