package io.valleria.chat.api.session.room.model.message

import app.message.ContentWithAttachmentContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * An image message: the picture at [url] (or in [encryptedFileInfo]) with its size and thumbnail in [info].
 */
@JsonClass(generateAdapter = true)
data class MessageImageContent(
    @Json(name = "msgtype") override val msgType: String,
    @Json(name = "body") override val body: String,
    @Json(name = "info") val info: ImageInfo? = null,
    @Json(name = "url") override val url: String? = null,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "file") override val encryptedFileInfo: EncryptedFileInfo? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : ContentWithAttachmentContent
