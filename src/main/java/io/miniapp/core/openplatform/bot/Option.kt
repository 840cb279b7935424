package io.miniapp.core.openplatform.bot

import androidx.annotation.Keep

/**
 * One option of a bot command.
 */
@Keep
data class Option(
    val name: String?,
    val type: String?,
    val required: Boolean?,
    val description: String?
)
