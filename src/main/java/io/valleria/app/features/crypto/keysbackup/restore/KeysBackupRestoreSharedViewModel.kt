package io.valleria.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.keysbackup.KeysBackupKey
import crypto.backup.KeyBackupService
import crypto.backup.KeySpec
import io.valleria.app.R
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.internal.crypto.RecoveryKeyBackupKey
import timber.log.Timber
import java.util.Base64

/**
 * The state shared by the steps of a key backup restore: the backup version on the homeserver,
 * and the outcome of the restore, which moves the screen to its success step.
 */
class KeysBackupRestoreSharedViewModel(
        private val stringProvider: StringProvider,
        private val session: Session
) : ViewModel() {

    sealed interface NavigateEvent {
        data class RestoreSuccess(val importedCount: Int) : NavigateEvent
        object RecoverWithPassphrase : NavigateEvent
        object RecoverWithKey : NavigateEvent
        /** The secure storage holds the backup's key: it is asked for first. */
        object RequestSecureStorage : NavigateEvent
    }

    val keyVersionResult = MutableLiveData<KeysVersionResult?>()
    val loadingError = MutableLiveData<String?>()
    val navigateEvent = MutableLiveData<NavigateEvent?>()

    private val backup get() = session.cryptoService().keysBackupManager

    /** Reads the last backup version of the homeserver. */
    fun getLatestVersion() {
        viewModelScope.launch {
            try {
                val version = backup.checkBackup() as KeysVersionResult?
                keyVersionResult.value = version
                loadingError.value = if (version == null) stringProvider.getString(R.string.keys_backup_no_backup) else null
                if (version?.authData?.get("private_key_salt") != null) navigateEvent.value = NavigateEvent.RecoverWithPassphrase
                if (version != null && KeyBackupService.KeyBackupUtils.hasMegolmBackup(session.cryptoService().secretStorage)) {
                    navigateEvent.value = NavigateEvent.RequestSecureStorage
                }
            } catch (failure: Throwable) {
                Timber.e(failure, "Can't read the key backup version")
                loadingError.value = failure.localizedMessage
            }
        }
    }

    /** Restores the keys with [recoveryKey]; [onError] gets the message to show when it can't. */
    fun recoverUsingBackupRecoveryKey(recoveryKey: String, onError: (String) -> Unit) {
        val version = keyVersionResult.value ?: return onError(stringProvider.getString(R.string.keys_backup_no_backup))
        viewModelScope.launch {
            try {
                val key: KeysBackupKey = RecoveryKeyBackupKey(recoveryKey.trim(), version.version)
                val imported = backup.restoreKeysWithKey(version, key, null, null, null) as Int
                navigateEvent.value = NavigateEvent.RestoreSuccess(imported)
            } catch (failure: Exception) {
                Timber.w(failure, "Restore with the recovery key failed")
                onError(stringProvider.getString(R.string.keys_backup_recovery_code_error_decrypt))
            }
        }
    }

    /** Restores the keys with the recovery key that [passphrase] gives; [onError] gets the message to show when it can't. */
    fun recoverUsingBackupPassphrase(passphrase: String, onError: (String) -> Unit) {
        val version = keyVersionResult.value ?: return onError(stringProvider.getString(R.string.keys_backup_no_backup))
        viewModelScope.launch {
            try {
                val imported = backup.restoreKeys(version, passphrase, null, null, null) as Int
                navigateEvent.value = NavigateEvent.RestoreSuccess(imported)
            } catch (failure: Exception) {
                Timber.w(failure, "Restore with the passphrase failed")
                onError(stringProvider.getString(R.string.keys_backup_passphrase_error_decrypt))
            }
        }
    }

    /** Restores the keys with the backup's private key that the secure storage gave (base64). */
    fun recoverUsingSecureStorageSecret(secret: String, onError: (String) -> Unit) {
        val recoveryKey = runCatching { KeySpec(Base64.getDecoder().decode(secret)).toRecoveryKey() }.getOrNull()
                ?: return onError(stringProvider.getString(R.string.keys_backup_restore_use_secure_storage_failed))
        recoverUsingBackupRecoveryKey(recoveryKey, onError)
    }

    fun moveToRecoverWithKey() {
        navigateEvent.value = NavigateEvent.RecoverWithKey
    }
}
