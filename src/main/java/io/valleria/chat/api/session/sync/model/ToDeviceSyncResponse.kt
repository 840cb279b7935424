package io.valleria.chat.api.session.sync.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.events.model.Event

/**
 * The events sent to this device alone (room keys, verification messages...).
 */
@JsonClass(generateAdapter = true)
data class ToDeviceSyncResponse(
    @Json(name = "events") val events: List<Event>? = null
)
