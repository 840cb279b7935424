package io.valleria.chat.api.session.room.model.message

import app.message.MessageContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * A payment sent to another member: amount, currency, both addresses and the transaction in [transferInfo].
 */
@JsonClass(generateAdapter = true)
data class MessageTransferContent(
    @Json(name = "msgtype") override val msgType: String,
    @Json(name = "body") override val body: String,
    @Json(name = "transfer_info") val transferInfo: TransferInfo? = null,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : MessageContent
