package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A position as a geo URI, with an optional description.
 */
@JsonClass(generateAdapter = true)
data class LocationInfo(
    @Json(name = "uri") val geoUri: String? = null,
    @Json(name = "description") val description: String? = null
)
