/*
 * Holds the content of a text message as read from and written to JSON, and each property's @Json
 * name gives its JSON key.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * msgType and body have no defaults and are required. The generated adapter's mask bits follow
 * this parameter order, from msgType at bit 0 to components at bit 7.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MessageTextContent(
        @Json(name = "msgtype") override val msgType: String,
        @Json(name = "body") override val body: String,
        @Json(name = "format") override val format: String? = null,
        @Json(name = "m.mentions") val mentions: Mentions? = null,
        @Json(name = "formatted_body") override val formattedBody: String? = null,
        @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
        @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
        @Json(name = "components") override val components: List<List<Component>>? = null
) : FormattedContent
