package io.valleria.chat.api.session.room.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The users (and the whole room) that a message mentions.
 */
@JsonClass(generateAdapter = true)
data class Mentions(
    @Json(name = "user_ids") val userIds: List<String>? = null,
    @Json(name = "room") val room: Boolean? = null
)
