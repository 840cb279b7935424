package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A bot as the open platform describes it. Every field may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class BotDto(
    val id: String?,
    val name: String?,
    val token: String?,
    @Json(name = "user_id") val userId: String?,
    val provider: String?,
    val identifier: String?,
    val bio: String?,
    @Json(name = "avatar_url") val avatarUrl: String?,
    val metadata: Map<String, String>?,
    val commands: List<CommandDto>?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
)
