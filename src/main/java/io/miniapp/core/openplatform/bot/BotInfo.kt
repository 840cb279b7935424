package io.miniapp.core.openplatform.bot

import androidx.annotation.Keep

/**
 * A bot and the commands it offers; every field may be null.
 */
@Keep
data class BotInfo(
    val id: String?,
    val name: String?,
    val userId: String?,
    val provider: String?,
    val identifier: String?,
    val bio: String?,
    val avatarUrl: String?,
    val metadata: Map<String, String>?,
    val command: List<CommandInfo>?,
    val createdAt: String?,
    val updatedAt: String?
)
