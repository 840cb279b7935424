package io.valleria.common.utils

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts small secrets (database keys, recovery data) with an AES key that the key store keeps
 * under an alias: the Android key store on a device, a software key store elsewhere. The output
 * is the IV length, the IV, then the AES-GCM cipher text.
 */
class SecureStorage(private val keyStore: KeyStore, private val buildVersionSdkIntProvider: CountGate) {

    fun securelyStoreBytes(secret: ByteArray, keyAlias: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(keyAlias))
        val iv = cipher.iv
        return byteArrayOf(iv.size.toByte()) + iv + cipher.doFinal(secret)
    }

    fun loadSecureSecretBytes(encrypted: ByteArray, keyAlias: String): ByteArray {
        val ivLength = encrypted[0].toInt()
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, secretKey(keyAlias), GCMParameterSpec(128, encrypted, 1, ivLength))
        return cipher.doFinal(encrypted, 1 + ivLength, encrypted.size - 1 - ivLength)
    }

    fun safeDeleteKey(keyAlias: String) {
        runCatching { keyStore.deleteEntry(keyAlias) }
    }

    private fun secretKey(alias: String): SecretKey {
        // A software key store (PKCS12) protects each entry with a password; the Android one takes none.
        val password = if (keyStore.type == ANDROID_KEY_STORE) null else CharArray(0)
        (keyStore.getKey(alias, password) as? SecretKey)?.let { return it }
        if (keyStore.type == ANDROID_KEY_STORE && buildVersionSdkIntProvider.isReached(Build.VERSION_CODES.M)) {
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            generator.init(KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build())
            return generator.generateKey()
        }
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        keyStore.setEntry(alias, KeyStore.SecretKeyEntry(key), KeyStore.PasswordProtection(password))
        return key
    }

    companion object {
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
