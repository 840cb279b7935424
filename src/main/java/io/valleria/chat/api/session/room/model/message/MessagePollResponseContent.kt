package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * A vote: the answers chosen in the poll that [relatesTo] points at.
 */
@JsonClass(generateAdapter = true)
data class MessagePollResponseContent(
    @Transient override val msgType: String = "org.gallarel.android.sdk.poll.response",
    @Json(name = "body") override val body: String = "",
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "org.gallarel.msc3381.poll.response") val unstableResponse: PollResponse? = null,
    @Json(name = "m.response") val response: PollResponse? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent
