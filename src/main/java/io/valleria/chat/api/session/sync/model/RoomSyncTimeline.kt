package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

/**
 * The new events of a room's timeline. When [limited], events were left out: [prevToken] is the token to page back to them.
 */
@JsonClass(generateAdapter = true)
data class RoomSyncTimeline(
    @Json(name = "events") val events: List<Event>? = null,
    @Json(name = "limited") val limited: Boolean = false,
    @Json(name = "prev_batch") val prevToken: String? = null
)
