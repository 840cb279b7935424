package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * Ends the poll that [relatesTo] points at.
 */
@JsonClass(generateAdapter = true)
data class MessageEndPollContent(
    @Transient override val msgType: String = "org.gallarel.android.sdk.poll.end",
    @Json(name = "body") override val body: String,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "org.gallarel.msc1767.text") val unstableText: String? = null,
    @Json(name = "m.text") val text: String? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent
