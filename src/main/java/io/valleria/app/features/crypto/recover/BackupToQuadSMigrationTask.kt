/*
 * Turns the user's recovery key or passphrase into a recovery key, then proves that key by
 * restoring the homeserver's current backup with it. The passphrase branch rebuilds the key from
 * the salt and iteration count in the backup's auth data. The recovery-key branch only checks that
 * KeySpec can parse the key. Every outcome comes back as a Result, except cancellation, which
 * propagates.
 */
package io.valleria.app.features.crypto.recover

import chat.keysbackup.KeysBackupKey
import crypto.backup.KeySpec
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import io.valleria.core.resources.StringProvider
import org.gallarel.android.sdk.internal.crypto.RecoveryKeyBackupKey
import kotlin.coroutines.cancellation.CancellationException

/**
 * Checks the secret of the key backup already on the homeserver (its recovery key, or the
 * passphrase that gives it) before the secure storage keeps it: the key must open the backup,
 * whose keys this device then restores and trusts.
 */
class BackupToQuadSMigrationTask(
        private val session: Session,
        private val stringProvider: StringProvider
) {

    sealed class Result {
        /** The backup's recovery key, checked. */
        data class Success(val recoveryKey: String) : Result()
        data class InvalidSecret(val message: String) : Result()
        object NoBackup : Result()
    }

    /**
     * When both are set, the passphrase is used. When neither is set, the recovery-key branch sees
     * null and returns InvalidSecret.
     */
    data class Params(val recoveryKey: String? = null, val passphrase: String? = null)

    suspend fun execute(params: Params): Result {
        val backup = session.cryptoService().keysBackupManager
        val version = backup.checkBackup() as KeysVersionResult? ?: return Result.NoBackup
        val recoveryKey = if (params.passphrase != null) {
            val salt = version.authData["private_key_salt"]?.toString()
            // Only a Number counts: an iteration count of 1000.0 becomes 1000, while the String
            // "1000" gives null and so an InvalidSecret.
            val iterations = (version.authData["private_key_iterations"] as? Number)?.toInt()
            if (salt == null || iterations == null) return Result.InvalidSecret(stringProvider.getString(R.string.keys_backup_passphrase_error_decrypt))
            KeySpec.fromPassphrase(params.passphrase, salt, iterations).toRecoveryKey()
        } else {
            // A key of " abc " is checked and used as "abc". A key that KeySpec can't parse stops
            // here, before any restore is tried.
            params.recoveryKey?.trim()?.takeIf { KeySpec.fromRecoveryKey(it) != null }
                    ?: return Result.InvalidSecret(stringProvider.getString(R.string.keys_backup_recovery_code_error_decrypt))
        }
        return try {
            val key: KeysBackupKey = RecoveryKeyBackupKey(recoveryKey, version.version)
            backup.restoreKeysWithKey(version, key, null, null, null)
            Result.Success(recoveryKey)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (failure: Exception) {
            Result.InvalidSecret(stringProvider.getString(
                    if (params.passphrase != null) R.string.keys_backup_passphrase_error_decrypt else R.string.keys_backup_recovery_code_error_decrypt))
        }
    }
}
