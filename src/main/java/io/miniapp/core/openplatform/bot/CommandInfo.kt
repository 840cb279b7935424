package io.miniapp.core.openplatform.bot

import androidx.annotation.Keep

/**
 * One command of a bot, with its options and where it may be used.
 */
@Keep
data class CommandInfo(
    val command: String?,
    val type: String?,
    val description: String?,
    val options: List<Option>?,
    val scope: Scope?,
    val languageCode: String?
)
