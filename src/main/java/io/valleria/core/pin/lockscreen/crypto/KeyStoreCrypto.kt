/*
 * Encrypts and decrypts strings with an AES-GCM key kept in the given key store under the alias,
 * and creates that key on first use. Encryption stores the cipher's 12-byte IV in front of the
 * encrypted bytes and Base64-encodes both together. Decryption splits that text back into IV and
 * encrypted bytes. Each call looks the key up again, so after deleteKey the next encryption makes
 * a new key, and text encrypted with the old key no longer decrypts.
 */
package io.valleria.core.pin.lockscreen.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts and decrypts with one AES key kept in the Android key store under its alias.
 */
class KeyStoreCrypto(
    private val alias: String,
    private val authenticationRequired: Boolean,
    private val context: Context,
    private val keyStore: KeyStore,
) {
    fun interface Factory {
        fun create(keyAlias: String, authenticationRequired: Boolean): KeyStoreCrypto
    }

    /**
     * Returns the stored key, or else generates one under the alias. The new key is for GCM
     * without padding and needs user authentication when authenticationRequired is set.
     */
    private fun key(): SecretKey =
        (keyStore.getKey(alias, null) as? SecretKey) ?: KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.provider.name).run {
            init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(authenticationRequired)
                    .build()
            )
            generateKey()
        }

    /** The Base64 text of the cipher's IV followed by the encrypted bytes. */
    fun encryptToString(plain: String): String {
        // No IV is passed in, so the cipher chooses a new one for each encryption, and cipher.iv
        // reads it back.
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key()) }
        val encrypted = cipher.doFinal(plain.toByteArray())
        // For "abcd" this is 12 IV bytes, 4 encrypted bytes and a 16-byte tag, so 32 bytes, which
        // makes 44 Base64 characters.
        return Base64.encodeToString(cipher.iv + encrypted, Base64.NO_WRAP)
    }

    fun decryptToString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            // Takes the first IV_LENGTH bytes as the IV. The 128-bit tag length must match the tag
            // that encryption added at the end.
            init(Cipher.DECRYPT_MODE, key(), GCMParameterSpec(128, bytes, 0, IV_LENGTH))
        }
        // Decrypts everything after the IV. A wrong key or changed bytes fail the tag check and
        // throw rather than return text.
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH))
    }

    fun deleteKey() {
        // Checking for the alias first means a second call does nothing.
        if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_LENGTH = 12
    }
}
