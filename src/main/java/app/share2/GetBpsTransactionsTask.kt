package app.share2

import im.vector.lib.multipicker.MultiPicker
import im.vector.lib.multipicker.MultiPickerBaseType
import io.valleria.chat.api.session.content.ContentAttachmentData

/**
 * Turns the files that the multipicker read from an intent into attachments to send, the kind of
 * reader giving the kind of attachment.
 */
object GetBpsTransactionsTask {
    fun toContentAttachmentData(file: MultiPickerBaseType): ContentAttachmentData = ContentAttachmentData(
        size = file.size,
        date = 0,
        height = file.height.toLong(),
        width = file.width.toLong(),
        name = file.displayName,
        queryUri = file.contentUri,
        mimeType = file.mimeType,
        type = when (file.kind) {
            MultiPicker.IMAGE -> ContentAttachmentData.Type.IMAGE
            MultiPicker.VIDEO -> ContentAttachmentData.Type.VIDEO
            MultiPicker.AUDIO -> ContentAttachmentData.Type.AUDIO
            else -> ContentAttachmentData.Type.FILE
        }
    )
}
