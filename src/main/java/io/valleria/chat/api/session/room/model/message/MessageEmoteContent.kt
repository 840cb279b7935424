/*
 * Declares emote message content that carries the same keys as plain content, plus format and
 * formatted_body for a formatted variant of the body. Every field except msgtype and body is
 * optional and defaults to null. It implements FormattedContent.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

@Keep
@JsonClass(generateAdapter = true)
data class MessageEmoteContent(
    @Json(name = "msgtype") override val msgType: String,
    @Json(name = "body") override val body: String,
    @Json(name = "format") override val format: String? = null,
    @Json(name = "formatted_body") override val formattedBody: String? = null,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : FormattedContent
