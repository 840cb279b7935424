package io.valleria.auth.database

import android.content.Context
import android.util.Base64
import androidx.core.content.edit
import io.realm.RealmConfiguration
import io.valleria.common.utils.SecureStorage
import java.security.SecureRandom

/**
 * The encryption keys of the SDK's databases: one random 64-byte key per database alias, kept in
 * private preferences encrypted by [SecureStorage].
 */
class AuthDatabase(context: Context, private val secureStorage: SecureStorage) : RealmKeysProvider {

    private val preferences = context.getSharedPreferences("im.vector.matrix.android.keys", Context.MODE_PRIVATE)

    override fun configureEncryption(builder: RealmConfiguration.Builder, alias: String) {
        builder.encryptionKey(getRealmEncryptionKey(alias))
    }

    fun getRealmEncryptionKey(alias: String): ByteArray {
        val stored = preferences.getString("${ENCRYPTED_KEY_PREFIX}_$alias", null)
        if (stored != null) return secureStorage.loadSecureSecretBytes(Base64.decode(stored, Base64.NO_PADDING), alias)
        val key = ByteArray(64).also { SecureRandom().nextBytes(it) }
        val encrypted = secureStorage.securelyStoreBytes(key, alias)
        preferences.edit { putString("${ENCRYPTED_KEY_PREFIX}_$alias", Base64.encodeToString(encrypted, Base64.NO_PADDING)) }
        return key
    }

    /** Forgets the key of a database that is being deleted. */
    fun clear(alias: String) {
        preferences.edit { remove("${ENCRYPTED_KEY_PREFIX}_$alias") }
        secureStorage.safeDeleteKey(alias)
    }

    companion object {
        private const val ENCRYPTED_KEY_PREFIX = "REALM_ENCRYPTED_KEY"
    }
}
