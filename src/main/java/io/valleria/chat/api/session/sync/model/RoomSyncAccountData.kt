package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

/**
 * The account data that the user keeps for a room (tags, fully-read marker...).
 */
@JsonClass(generateAdapter = true)
data class RoomSyncAccountData(
    @Json(name = "events") val events: List<Event>? = null
)
