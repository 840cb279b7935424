/*
 * Carries a scope's type, chat id and user id, each possibly null.
 */
package io.miniapp.core.openplatform.bot

import androidx.annotation.Keep

@Keep
data class Scope(
    val type: String?,
    val chatId: String?,
    val userId: String?
)
