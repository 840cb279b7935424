/*
 * Declares the plain message content: required msgtype and body, plus optional relation,
 * replacement content and component rows that default to null; @JsonClass has Moshi codegen pair
 * it with MessageDefaultContentJsonAdapter.
 */
package io.valleria.chat.api.session.room.model.message

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import app.message.MessageContent

@Keep
@JsonClass(generateAdapter = true)
data class MessageDefaultContent(
    @Json(name = "msgtype") override val msgType: String,
    @Json(name = "body") override val body: String,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent
