package crypto.backup

/**
 * The private key of the secret storage, as the recovery key or the passphrase gives it.
 */
class KeySpec(val privateKey: ByteArray)
