/*
 * Derives an attachment's display name and URL, preferring a file name and the encrypted file's
 * URL when present.
 */
package app.message

import io.valleria.chat.api.session.room.model.message.MessageFileContent

val ContentWithAttachmentContent.fileDisplayName: String
    get() = (this as? MessageFileContent)?.fileName?: body
val ContentWithAttachmentContent.fileUrl: String?
    get() = encryptedFileInfo?.url?: url
