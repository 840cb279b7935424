package io.valleria.app.features.crypto.keysbackup.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chat.keysbackup.KeysBackupJoinInfo
import io.valleria.auth.api.session.Session
import io.valleria.lib.core.utils.timer.Clock
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The state shared by the steps of a key backup setup: the passphrase chosen (or none), the backup
 * version it creates on the homeserver, and the recovery key shown at the end.
 */
class KeysBackupSetupSharedViewModel(
        private val clock: Clock
) : ViewModel() {

    enum class NavigateEvent { Step2, Step3, Finish }

    lateinit var session: Session

    val navigateEvent = MutableLiveData<NavigateEvent?>()
    val isCreatingBackupVersion = MutableLiveData(false)
    val creatingBackupError = MutableLiveData<Throwable?>()
    val recoveryKey = MutableLiveData<String?>()

    /** When the recovery key was made: names the file it is saved to. */
    var recoveryKeyTime: Long = 0
        private set

    fun initSession(session: Session) {
        this.session = session
    }

    fun goToStep2() {
        navigateEvent.value = NavigateEvent.Step2
    }

    /** Creates the backup: a recovery key (from [passphrase] when given) whose public half the new backup version holds. */
    fun prepareRecoveryKey(passphrase: String?) {
        if (isCreatingBackupVersion.value == true) return
        isCreatingBackupVersion.value = true
        creatingBackupError.value = null
        val backup = session.cryptoService().keysBackupManager
        viewModelScope.launch {
            try {
                val info = backup.encryptBackup(passphrase, null) as KeysBackupJoinInfo
                backup.joinBackup(info)
                recoveryKeyTime = clock.now()
                recoveryKey.value = info.recoveryKey
                navigateEvent.value = NavigateEvent.Step3
            } catch (failure: Throwable) {
                Timber.e(failure, "Can't create the key backup")
                creatingBackupError.value = failure
            } finally {
                isCreatingBackupVersion.value = false
            }
        }
    }

    fun finish() {
        navigateEvent.value = NavigateEvent.Finish
    }
}
