package storage

import io.valleria.common.utils.SecureStorage
import java.security.KeyStore

/** The key store the SDK's secrets are encrypted under: Android's, else a software one kept in memory. */
object StorageKeyProvider {
    @JvmStatic
    fun provide(): KeyStore = runCatching { KeyStore.getInstance(SecureStorage.ANDROID_KEY_STORE).apply { load(null) } }
            .getOrElse { KeyStore.getInstance("PKCS12").apply { load(null, null) } }
}
