package crypto.backup

/**
 * A key of the secret storage: its [id], its algorithm, and the passphrase parameters when it is
 * derived from a passphrase.
 */
data class KeyInfo(
    val id: String,
    val algorithm: String?,
    val passphraseSalt: String? = null,
    val passphraseIterations: Int? = null
)
