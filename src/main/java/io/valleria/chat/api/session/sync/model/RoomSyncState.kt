package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

/**
 * The state events of a room that changed between two syncs (or all of them, on an initial sync).
 */
@JsonClass(generateAdapter = true)
data class RoomSyncState(
    @Json(name = "events") val events: List<Event>? = null
)
