package io.valleria.chat.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of "m.room.power_levels": the level each user has and the level each action needs.
 * Absent keys take the protocol defaults.
 */
@JsonClass(generateAdapter = true)
data class PowerLevelsContent(
    @Json(name = "dm") val dm: Int? = null,
    @Json(name = "ban") val ban: Int? = 50,
    @Json(name = "kick") val kick: Int? = 50,
    @Json(name = "invite") val invite: Int? = 0,
    @Json(name = "redact") val redact: Int? = 50,
    @Json(name = "events_default") val eventsDefault: Int? = 0,
    @Json(name = "events") val events: Map<String, Int>? = null,
    @Json(name = "users_default") val usersDefault: Int? = 0,
    @Json(name = "users") val users: Map<String, Int>? = null,
    @Json(name = "state_default") val stateDefault: Int? = 50,
    @Json(name = "notifications") val notifications: Map<String, Any>? = null
)
