/*
 * Describes a scope by its type plus optional chat and user IDs, with @Json mapping the snake_case
 * keys.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScopeDto(
    val type: String?,

    @Json(name = "chat_id")
    val chatId: String?,

    @Json(name = "user_id")
    val userId: String?
)
