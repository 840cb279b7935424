package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

/**
 * The presence events of the users the user shares a room with.
 */
@JsonClass(generateAdapter = true)
data class PresenceSyncResponse(
    @Json(name = "events") val events: List<Event>? = null
)
