package app.message

import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo

/**
 * A message that carries a file in the media repository: in clear at [url], or encrypted, in which
 * case [encryptedFileInfo] holds its url and keys.
 */
interface ContentWithAttachmentContent : MessageContent {
    val url: String?
    val encryptedFileInfo: EncryptedFileInfo?
}
