/*
 * Bundles an EncryptedFileInfo with a byte array as one value.
 */
package crypto2

import io.valleria.chat.api.session.crypto.model.EncryptedFileInfo

data class EncryptionResult(val encryptedFileInfo: EncryptedFileInfo, val encryptedByteArray: ByteArray) {
}
