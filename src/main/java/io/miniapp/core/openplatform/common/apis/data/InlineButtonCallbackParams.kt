/*
 * Carries chat, bot and message ids plus callback data as four snake_case JSON strings through a
 * Moshi-generated adapter.
 */
package io.miniapp.core.openplatform.common.apis.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the fields is nullable, so a missing key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class InlineButtonCallbackParams(
    @Json(name = "chat_id") val chatId: String,
    @Json(name = "bot_id") val botId: String,
    @Json(name = "message_id") val messageId: String,
    @Json(name = "callback_data") val callbackData: String,
)
