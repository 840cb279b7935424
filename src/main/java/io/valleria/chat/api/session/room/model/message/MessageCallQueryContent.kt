/*
 * Holds a message content with required msgtype, callback_data and event_id strings, a body that
 * defaults to empty, and optional relation, new content and component rows; @JsonClass has Moshi
 * generate its adapter, and @Keep stops code shrinking from removing the class.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

import app.message.MessageContent

@JsonClass(generateAdapter = true)
@Keep
data class MessageCallQueryContent(
    @Json(name = "msgtype") override val msgType: String,
    @Json(name = "body") override val body: String = "",
    @Json(name = "callback_data") val callbackData: String,
    @Json(name = "event_id") val eventId: String,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, @JvmSuppressWildcards Any>? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null,
) : MessageContent
