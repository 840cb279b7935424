/*
 * Agent details read from JSON: only id is required, the other text fields may be null, and the
 * avatar_url key fills avatarUrl.
 */
package io.valleria.chat.api.session.space.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AgentInfoResponse(
    val id: String,
    val name: String?,
    val about: String?,
    val description: String?,
    @Json(name = "avatar_url")
    val avatarUrl: String?,
)
