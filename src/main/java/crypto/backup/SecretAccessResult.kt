package crypto.backup

/**
 * Whether secrets can be read from the secret storage: all of them ([Success]), or why not.
 */
sealed class SecretAccessResult {
    object Success : SecretAccessResult()

    /** No storage key with this id (or no default key). */
    data class UnknownKey(val keyId: String?) : SecretAccessResult()

    /** The secret is not stored, or not encrypted with the key. */
    data class NotStored(val secretName: String) : SecretAccessResult()
}
