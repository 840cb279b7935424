/*
 * Defines the JSON form of a card message. msgtype and body are required strings, while cards,
 * relation, replacement content and component rows default to null when absent.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * generateAdapter makes Moshi use a codegen adapter instead of reflection, and Keep protects the
 * class from removal by code shrinking.
 */
@JsonClass(generateAdapter = true)
@Keep
data class MessageCardContent(
        @Json(name = "msgtype")
        override val msgType: String,
        @Json(name = "body")
        override val body: String,
        @Json(name = "cards")
        val cardInfo: CardInfo? = null,
        @Json(name = "m.relates_to")
        override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content")
        override val newContent: Map<String, Any>? = null,
        @Json(name = "components")
        override val components: List<List<Component>>? = null
) : MessageContent
