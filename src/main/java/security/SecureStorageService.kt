package security

/** Keeps small secrets encrypted under a key alias. */
interface SecureStorageService {
    fun securelyStoreBytes(secret: ByteArray, keyAlias: String): ByteArray
    fun loadSecureSecretBytes(encrypted: ByteArray, keyAlias: String): ByteArray
}
