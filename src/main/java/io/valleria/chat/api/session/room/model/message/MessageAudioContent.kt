package io.valleria.chat.api.session.room.model.message

import app.message.ContentWithAttachmentContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent

/**
 * An audio message: the file at [url] (or in [encryptedFileInfo]); a voice message carries the
 * voice indicator and its waveform.
 */
@JsonClass(generateAdapter = true)
data class MessageAudioContent(
    @Json(name = "msgtype") override val msgType: String,
    @Json(name = "body") override val body: String,
    @Json(name = "info") val audioInfo: AudioInfo? = null,
    @Json(name = "url") override val url: String? = null,
    @Json(name = "m.relates_to") override val relatesTo: RelationDefaultContent? = null,
    @Json(name = "m.new_content") override val newContent: Map<String, Any>? = null,
    @Json(name = "file") override val encryptedFileInfo: EncryptedFileInfo? = null,
    @Json(name = "org.gallarel.msc1767.audio") val audioWaveformInfo: AudioWaveformInfo? = null,
    @Json(name = "org.gallarel.msc3245.voice") val voiceMessageIndicator: Map<String, Any>? = null,
    @Json(name = "components") override val components: List<List<Component>>? = null
) : ContentWithAttachmentContent
