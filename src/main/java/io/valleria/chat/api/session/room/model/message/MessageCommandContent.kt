/*
 * Mirrors the card message form for bot command messages, with an optional bot_command object in
 * place of cards; the other fields, their JSON keys and their null defaults match the card
 * content.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * Keep protects the class from removal by shrinking, and Moshi codegen supplies its adapter.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MessageCommandContent(
        @Json(name = "msgtype")
        override val msgType: String,
        @Json(name = "body")
        override val body: String,
        @Json(name = "bot_command")
        val botCommand: BotCommandInfo? = null,
        @Json(name = "m.relates_to")
        override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content")
        override val newContent: Map<String, Any>? = null,
        @Json(name = "components")
        override val components: List<List<Component>>? = null
        ) : MessageContent
