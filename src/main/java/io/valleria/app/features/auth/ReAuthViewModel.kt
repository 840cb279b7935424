package io.valleria.app.features.auth

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.hiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.Matrix
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker

sealed class ReAuthActions : ViewMarker {
    data class ReAuthWithPass(val password: String) : ReAuthActions()
}

sealed class ReAuthEvents : BaseMarker {
    /** The password to answer the homeserver's stage with. */
    data class PasswordFinishSuccess(val password: String) : ReAuthEvents()
}

/**
 * Asks the signed-in user of [session] for the account password, which the guarded action that
 * opened the screen sends to the homeserver; an empty password is not handed on.
 */
class ReAuthViewModel(
    initialState: ReAuthState,
    private val session: Session,
    private val matrix: Matrix,
) : EventViewModel<ReAuthState, ReAuthActions, ReAuthEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<ReAuthViewModel, ReAuthState>

    companion object : MavericksViewModelFactory<ReAuthViewModel, ReAuthState> by hiltMavericksViewModelFactory()

    init {
        setState { copy(userId = session.myUserId) }
    }

    override fun handle(action: ReAuthActions) {
        when (action) {
            is ReAuthActions.ReAuthWithPass -> if (action.password.isEmpty()) {
                setState { copy(errorMessage = null, passwordMissing = true) }
            } else {
                _viewEvents.post(ReAuthEvents.PasswordFinishSuccess(action.password))
            }
        }
    }
}
