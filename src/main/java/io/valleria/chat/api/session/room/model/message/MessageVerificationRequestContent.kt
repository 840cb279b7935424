package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * A request, sent in the room of a direct chat, to verify the devices of [toUserId].
 */
@JsonClass(generateAdapter = true)
data class MessageVerificationRequestContent(
    @Json(name = "msgtype") override val msgType: String = "m.key.verification.request",
    @Json(name = "body") override val body: String,
    @Json(name = "from_device") val fromDevice: String?,
    @Json(name = "methods") val methods: List<String>,
    @Json(name = "to") val toUserId: String,
    @Json(name = "timestamp") val timestamp: Long?,
    @Json(name = "format") val format: String?,
    @Json(name = "formatted_body") val formattedBody: String?,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent?,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>?,
    @Json(name = "transactionId") val transactionId: String? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent
