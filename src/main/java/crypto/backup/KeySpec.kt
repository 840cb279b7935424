package crypto.backup

import org.gallarel.rustcomponents.sdk.crypto.BackupRecoveryKey
import java.util.Base64

/**
 * The private key of the secret storage, as the recovery key or the passphrase gives it; a key made
 * from a passphrase keeps its [salt] and [iterations], which the key's description publishes.
 */
class KeySpec(val privateKey: ByteArray, val salt: String? = null, val iterations: Int? = null) {

    /** The recovery key that gives this key back (base58, with its prefix and parity). */
    fun toRecoveryKey(): String = BackupRecoveryKey.fromBase64(Base64.getEncoder().encodeToString(privateKey)).toBase58()

    companion object {
        /** A new random key, or one derived from [passphrase] with a new salt. */
        fun create(passphrase: String?): KeySpec {
            val key = if (passphrase.isNullOrEmpty()) BackupRecoveryKey() else BackupRecoveryKey.newFromPassphrase(passphrase)
            val public = key.megolmPublicKey()
            return KeySpec(Base64.getDecoder().decode(key.toBase64().trimEnd('=')), public.passphraseSalt, public.passphraseRounds)
        }

        /** The key that [passphrase] gives with the [salt] and [iterations] of a key's description. */
        fun fromPassphrase(passphrase: String, salt: String, iterations: Int) =
                KeySpec(Base64.getDecoder().decode(BackupRecoveryKey.fromPassphrase(passphrase, salt, iterations).toBase64().trimEnd('=')), salt, iterations)

        /** The key that [recoveryKey] gives; null when it isn't a well-formed recovery key. */
        fun fromRecoveryKey(recoveryKey: String): KeySpec? =
                runCatching { KeySpec(Base64.getDecoder().decode(BackupRecoveryKey.fromBase58(recoveryKey.trim()).toBase64().trimEnd('='))) }.getOrNull()
    }
}
