package io.valleria.app.features.crypto.keysbackup.restore

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/** The passphrase step: the passphrase typed, and the error shown under it. */
class KeysBackupRestoreFromPassphraseViewModel(
        private val stringProvider: StringProvider
) : ViewModel() {

    val passphrase = MutableLiveData<String?>(null)
    val passphraseErrorText = MutableLiveData<String?>(null)

    fun updatePassphrase(newValue: String) {
        passphrase.value = newValue
        passphraseErrorText.value = null
    }

    /** Restores with the passphrase typed; an empty one gets its error at once. */
    fun recoverKeys(sharedViewModel: KeysBackupRestoreSharedViewModel) {
        val value = passphrase.value
        if (value.isNullOrEmpty()) {
            passphraseErrorText.value = stringProvider.getString(R.string.passphrase_empty_error_message)
            return
        }
        passphraseErrorText.value = null
        sharedViewModel.recoverUsingBackupPassphrase(value) { passphraseErrorText.value = it }
    }
}
