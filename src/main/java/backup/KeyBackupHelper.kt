/*
 * Adapts SecureStorage to SecureStorageService by forwarding each call unchanged. The key alias
 * passed to store must be passed again to load.
 */
package backup

import io.valleria.common.utils.SecureStorage
import security.SecureStorageService

internal class KeyBackupHelper(private val secureStorage: SecureStorage) : SecureStorageService {
    override fun securelyStoreBytes(secret: ByteArray, keyAlias: String): ByteArray = secureStorage.securelyStoreBytes(secret, keyAlias)
    /**
     * The encrypted bytes must come from securelyStoreBytes with the same alias.
     */
    override fun loadSecureSecretBytes(encrypted: ByteArray, keyAlias: String): ByteArray = secureStorage.loadSecureSecretBytes(encrypted, keyAlias)
}
