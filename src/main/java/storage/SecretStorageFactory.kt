/*
 * Creates a SecureStorage from the given key store and CountGate. Java can call it as a static
 * method.
 */
package storage

import android.content.Context
import io.valleria.common.utils.CountGate
import io.valleria.common.utils.SecureStorage
import java.security.KeyStore

object SecretStorageFactory {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun create(context: Context, keyStore: KeyStore, buildVersionSdkIntProvider: CountGate): SecureStorage =
            SecureStorage(keyStore, buildVersionSdkIntProvider)
}
