/*
 * Holds one message component as parsed from JSON. Every field is nullable, so any key may be
 * absent, and the Json annotations map snake_case keys such as custom_id and web_app onto the
 * camelCase properties.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep preserves the class when code is shrunk.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Component(
        val text: String?,
        val label: String?,
        val type: Int?,
        val style : Int?,
        val disabled: Boolean?,
        val emoji: Emoji?,
        val url: String?,
        @Json(name = "custom_id")
        val customId: String?,
        @Json(name = "copy_text")
        val copyText: String?,
        @Json(name = "callback_data")
        val callbackData: String?,
        @Json(name = "switch_inline_query")
        val switchInlineQuery: String?,
        @Json(name = "switch_inline_query_current_chat")
        val switchInlineQueryCurrentChat: String?,
        val pay: Boolean?,
        @Json(name = "web_app")
        val webApp: WebAppInfo?
)
