package storage

import io.valleria.common.utils.SecureStorage
import java.security.KeyStore

/**
 * The key store the SDK's secrets are encrypted under: Android's, else one software key store kept
 * in memory for the process (so every component of the process finds the keys the others made).
 */
object StorageKeyProvider {
    private val softwareKeyStore: KeyStore by lazy { KeyStore.getInstance("PKCS12").apply { load(null, null) } }

    @JvmStatic
    fun provide(): KeyStore = runCatching { KeyStore.getInstance(SecureStorage.ANDROID_KEY_STORE).apply { load(null) } }
            .getOrElse { softwareKeyStore }
}
