/*
 * Describes one agent entry read from and written to JSON, with a required id and six optional
 * text fields, serialized by AgentJsonAdapter.
 */
package io.valleria.chat.api.session.room.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Agent(
    @Json(name = "id")
    var id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "avatar_url")
    var avatar: String?,
    @Json(name = "about")
    val about: String?,
    @Json(name = "admin_key")
    val adminKey: String?,
    @Json(name = "api_key")
    val apiKey: String?,
)
