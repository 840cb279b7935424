package io.valleria.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/** The recovery key step: the key typed, and the error shown under it. */
class KeysBackupRestoreFromKeyViewModel(
        private val stringProvider: StringProvider
) : ViewModel() {

    val recoveryCode = MutableLiveData<String?>(null)
    val recoveryCodeErrorText = MutableLiveData<String?>(null)

    fun updateCode(newValue: String) {
        recoveryCode.value = newValue
        recoveryCodeErrorText.value = null
    }

    /** Restores with the key typed; an empty key gets its error at once. */
    fun recoverKeys(sharedViewModel: KeysBackupRestoreSharedViewModel) {
        val code = recoveryCode.value
        if (code.isNullOrBlank()) {
            recoveryCodeErrorText.value = stringProvider.getString(R.string.keys_backup_recovery_code_empty_error_message)
            return
        }
        recoveryCodeErrorText.value = null
        sharedViewModel.recoverUsingBackupRecoveryKey(code) { recoveryCodeErrorText.value = it }
    }
}
