/*
 * Keeps the key backup settings state in step with the session's backup manager and runs the
 * deletion. At creation it registers as the manager's listener, copies the current state and
 * version, and starts a backup check. Later state changes arrive through onStateChange, which
 * rereads the version too. Deletion progress is held in deleteBackupRequest; a failed deletion or
 * a failed check reaches the view as a Failure event.
 */
package io.valleria.app.features.crypto.keysbackup.settings

import chat.keysbackup.KeysBackupListener
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.keysbackup.KeysBackupState
import io.valleria.chat.api.session.crypto.keysbackup.KeysVersionResult
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch

/** The key backup of the homeserver as this session sees it, and the deletion under way. */
data class KeysBackupSettingViewState(
        val keysBackupState: KeysBackupState? = null,
        val keysBackupVersion: KeysVersionResult? = null,
        val deleteBackupRequest: Async<Unit> = Uninitialized
) : MavericksState

sealed interface KeysBackupSettingViewAction : ViewMarker {
    object Init : KeysBackupSettingViewAction
    object DeleteKeysBackup : KeysBackupSettingViewAction
}

sealed interface KeysBackupSettingViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : KeysBackupSettingViewEvents
}

/** Reads the backup state (the manager's listener keeps it current) and deletes the backup. */
class KeysBackupSettingsViewModel(
        initialState: KeysBackupSettingViewState,
        private val session: Session
) : EventViewModel<KeysBackupSettingViewState, KeysBackupSettingViewAction, KeysBackupSettingViewEvents>(initialState), KeysBackupListener {

    interface Factory : AssistedViewModelFactory<KeysBackupSettingsViewModel, KeysBackupSettingViewState> {
        override fun create(initialState: KeysBackupSettingViewState): KeysBackupSettingsViewModel
    }

    companion object : MavericksViewModelFactory<KeysBackupSettingsViewModel, KeysBackupSettingViewState> by HiltMavericksViewModelFactory(
            KeysBackupSettingsViewModel::class.java
    )

    private val keysBackupService = session.cryptoService().keysBackupManager

    init {
        keysBackupService.addListener(this)
        // Seeds the state from the manager before the check runs, so the first render doesn't wait
        // for a listener call.
        setState { copy(keysBackupState = keysBackupService.state, keysBackupVersion = keysBackupService.version) }
        handle(KeysBackupSettingViewAction.Init)
    }

    override fun handle(action: KeysBackupSettingViewAction) {
        when (action) {
            KeysBackupSettingViewAction.Init -> viewModelScope.launch {
                // A failed check leaves the state as it was and only posts a Failure event for the
                // fragment's error dialog.
                runCatching { keysBackupService.checkBackup() }.onFailure { _viewEvents.post(KeysBackupSettingViewEvents.Failure(it)) }
            }
            KeysBackupSettingViewAction.DeleteKeysBackup -> deleteCurrentBackup()
        }
    }

    override fun onStateChange(state: KeysBackupState) = setState {
        // The version is reread from the manager here because the listener passes only the state.
        copy(keysBackupState = state, keysBackupVersion = keysBackupService.version)
    }

    /**
     * Deletes the version currently shown. With no known version nothing happens, and a second
     * request while one is Loading is ignored.
     */
    private fun deleteCurrentBackup() = withState { state ->
        val version = state.keysBackupVersion?.version ?: return@withState
        if (state.deleteBackupRequest is Loading) return@withState
        setState { copy(deleteBackupRequest = Loading()) }
        viewModelScope.launch {
            try {
                keysBackupService.deleteBackup(version)
                // Checks again after deleting, so the manager's state and version are refreshed
                // and reach this state through the listener.
                keysBackupService.checkBackup()
                setState { copy(deleteBackupRequest = Success(Unit)) }
            } catch (failure: Throwable) {
                // Fail ends the Loading that held the list on the checking row, and the error also
                // goes to the view as an event.
                setState { copy(deleteBackupRequest = Fail(failure)) }
                _viewEvents.post(KeysBackupSettingViewEvents.Failure(failure))
            }
        }
    }

    override fun onCleared() {
        // Pairs with addListener in init, so the manager stops calling this view model once it is
        // cleared.
        keysBackupService.removeListener(this)
        super.onCleared()
    }
}
