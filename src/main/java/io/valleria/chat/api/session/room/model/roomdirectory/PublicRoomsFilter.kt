package io.valleria.chat.api.session.room.model.roomdirectory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Narrows the public rooms to those whose name, topic or alias holds [searchTerm].
 */
@JsonClass(generateAdapter = true)
data class PublicRoomsFilter(
    @Json(name = "generic_search_term") val searchTerm: String? = null
)
