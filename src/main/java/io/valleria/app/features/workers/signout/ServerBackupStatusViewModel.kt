package io.valleria.app.features.workers.signout

import android.content.SharedPreferences
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session

/** The state of the server backup's view model: nothing in the tree shows it. */
class ServerBackupStatusViewState : MavericksState

/**
 * The view model that its generated factory makes from the session and the app's preferences. No
 * screen of the tree asks for it, and no line says what it shows, so it holds them only.
 */
class ServerBackupStatusViewModel(
    initialState: ServerBackupStatusViewState,
    private val session: Session,
    private val sharedPreferences: SharedPreferences,
) : MavericksViewModel<ServerBackupStatusViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> {
        override fun create(initialState: ServerBackupStatusViewState): ServerBackupStatusViewModel
    }

    companion object : MavericksViewModelFactory<ServerBackupStatusViewModel, ServerBackupStatusViewState> by HiltMavericksViewModelFactory(
        ServerBackupStatusViewModel::class.java
    )
}
