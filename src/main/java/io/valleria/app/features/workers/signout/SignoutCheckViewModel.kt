/*
 * Keeps SignoutCheckViewState in step with the session's key backup. init seeds the state with the
 * user id and the manager's current backup state, and backupListener copies in each later backup
 * state until onCleared removes the listener. The ExportKeys action moves hasBeenExportedToFile
 * from Loading to Success(true), or to Fail with the error. The sign-out sheet reads that value to
 * enable or disable its export button.
 */
package io.valleria.app.features.workers.signout

import android.net.Uri
import chat.keysbackup.KeysBackupListener
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.hiltMavericksViewModelFactory
import io.valleria.app.features.crypto.keys.KeysExporter
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch

sealed class SignoutCheckAction : ViewMarker {
    data class ExportKeys(val passphrase: String, val uri: Uri) : SignoutCheckAction()
}

sealed class SignoutCheckViewEvents : BaseMarker

/**
 * Follows the key backup of the session that is about to sign out, and exports its room keys to a
 * file the user picked, encrypted with a passphrase, so that they are not lost with the session.
 */
class SignoutCheckViewModel(
    initialState: SignoutCheckViewState,
    private val session: Session,
    private val keysExporter: KeysExporter,
) : EventViewModel<SignoutCheckViewState, SignoutCheckAction, SignoutCheckViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState>

    companion object : MavericksViewModelFactory<SignoutCheckViewModel, SignoutCheckViewState> by hiltMavericksViewModelFactory()

    /**
     * Looked up once at construction, so addListener and removeListener both reach the same
     * manager.
     */
    private val keysBackupManager = session.cryptoService().getKeysBackupManager()

    private val backupListener = KeysBackupListener { state -> setState { copy(keysBackupState = state) } }

    init {
        // The state is seeded before the listener is added, so any state the listener delivers
        // afterwards replaces the seed.
        setState { copy(userId = session.myUserId, keysBackupState = keysBackupManager.state) }
        keysBackupManager.addListener(backupListener)
    }

    override fun handle(action: SignoutCheckAction) {
        when (action) {
            is SignoutCheckAction.ExportKeys -> {
                // Loading is set before the coroutine starts, so the sheet disables its export
                // button at once.
                setState { copy(hasBeenExportedToFile = Loading()) }
                viewModelScope.launch {
                    runCatching { keysExporter.export(action.passphrase, action.uri) }
                        .fold({ setState { copy(hasBeenExportedToFile = Success(true)) } }, { setState { copy(hasBeenExportedToFile = Fail(it)) } })
                }
            }
        }
    }

    override fun onCleared() {
        keysBackupManager.removeListener(backupListener)
        super.onCleared()
    }
}
