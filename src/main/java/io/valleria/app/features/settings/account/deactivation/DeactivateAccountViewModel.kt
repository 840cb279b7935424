/*
 * Holds the loading flag of the deactivation request and turns one action into a server call.
 * handle checks the password and raises isLoading. It then calls the account service in
 * viewModelScope and posts Done or OtherFailure as a one-off event. isLoading drops back after
 * either outcome. The fragment reads isLoading to enable the button, and it reads the events to
 * show messages or restart the app.
 */
package io.valleria.app.features.settings.account.deactivation

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.auth.api.session.Session
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch

/**
 * isLoading is the only state; results travel as view events instead of state.
 */
data class DeactivateAccountViewState(val isLoading: Boolean = false) : MavericksState

sealed interface DeactivateAccountAction : ViewMarker {
    /**
     * eraseAllData comes straight from the form's checkbox.
     */
    data class DeactivateAccount(val password: String, val eraseAllData: Boolean) : DeactivateAccountAction
}

sealed interface DeactivateAccountViewEvents : BaseMarker {
    data object EmptyPassword : DeactivateAccountViewEvents
    data object Done : DeactivateAccountViewEvents
    data class OtherFailure(val throwable: Throwable) : DeactivateAccountViewEvents
}

/** Deactivates the account on the homeserver, with the user's password as proof. */
class DeactivateAccountViewModel(
    initialState: DeactivateAccountViewState,
    private val session: Session,
    pendingAuthHandler: PendingAuthHandler,
    analyticsTracker: AnalyticsTracker,
) : EventViewModel<DeactivateAccountViewState, DeactivateAccountAction, DeactivateAccountViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> {
        override fun create(initialState: DeactivateAccountViewState): DeactivateAccountViewModel
    }

    companion object : MavericksViewModelFactory<DeactivateAccountViewModel, DeactivateAccountViewState> by HiltMavericksViewModelFactory(
        DeactivateAccountViewModel::class.java
    )

    override fun handle(action: DeactivateAccountAction) {
        when (action) {
            is DeactivateAccountAction.DeactivateAccount -> {
                // An empty password is rejected locally, with no network call and no change to
                // isLoading. A password of only spaces is not empty, so it is sent.
                if (action.password.isEmpty()) {
                    _viewEvents.post(DeactivateAccountViewEvents.EmptyPassword)
                    return
                }
                // Set before the launch, so the button is disabled before the call begins.
                setState { copy(isLoading = true) }
                viewModelScope.launch {
                    // runCatching catches any Throwable from the service, so a failure becomes an
                    // OtherFailure event and doesn't crash the coroutine.
                    runCatching { session.accountService().deactivateAccount(action.password, action.eraseAllData) }
                        .onSuccess { _viewEvents.post(DeactivateAccountViewEvents.Done) }
                        .onFailure { _viewEvents.post(DeactivateAccountViewEvents.OtherFailure(it)) }
                    // Runs after either outcome and enables the button again.
                    setState { copy(isLoading = false) }
                }
            }
        }
    }
}
