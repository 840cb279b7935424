package io.valleria.app.features.crypto.recover

import crypto.backup.KeySpec
import io.valleria.app.R
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.session.Session
import io.valleria.core.resources.StringProvider
import session3.CrossSigningParams
import java.util.Base64

/** The new secure storage key: its id, and the recovery key that gives it back. */
data class SsssKeyCreationInfo(val keyId: String, val recoveryKey: String)

/**
 * Sets up the secure backup: the cross-signing keys (their upload asks for the password through
 * [Params.userInteractiveAuthInterceptor]), a secure storage key from the passphrase (or a random
 * one), which stores the cross-signing keys, and the key backup's key in that storage (the backup
 * migrated when its key is given, else a new backup).
 */
class BootstrapCrossSigningTask(
        private val session: Session,
        private val stringProvider: StringProvider
) {

    data class Params(
            val userInteractiveAuthInterceptor: SharingStrategy?,
            val progressListener: ((String) -> Unit)? = null,
            val passphrase: String?,
            val keyBackupRecoveryKey: String? = null,
            val setupMode: SetupMode
    )

    suspend fun execute(params: Params): SsssKeyCreationInfo {
        val crypto = session.cryptoService()
        val reset = params.setupMode == SetupMode.HARD_RESET
        params.progressListener?.invoke(stringProvider.getString(R.string.bootstrap_crosssigning_progress_initializing))
        crypto.bootstrapCrossSigning(CrossSigningParams(params.userInteractiveAuthInterceptor, reset))

        params.progressListener?.invoke(stringProvider.getString(R.string.bootstrap_crosssigning_progress_pbkdf2))
        val keySpec = KeySpec.create(params.passphrase)
        val keyId = crypto.secretStorage.createKey(null, SSSS_KEY_NAME, keySpec) as String

        params.progressListener?.invoke(stringProvider.getString(R.string.bootstrap_crosssigning_progress_key_backup))
        crypto.keysBackupManager.checkBackup()
        val backupRecoveryKey = params.keyBackupRecoveryKey ?: crypto.setupKeyBackup(reset) as String
        val backupKey = KeySpec.fromRecoveryKey(backupRecoveryKey) ?: throw IllegalArgumentException("Invalid key backup recovery key")
        crypto.secretStorage.storeSecrets(MEGOLM_BACKUP_SECRET, keyId, mutableListOf<Any?>(Base64.getEncoder().encodeToString(backupKey.privateKey)))
        return SsssKeyCreationInfo(keyId, keySpec.toRecoveryKey())
    }

    companion object {
        const val SSSS_KEY_NAME = "ssss_key"
        const val MEGOLM_BACKUP_SECRET = "m.megolm_backup.v1"
    }
}
