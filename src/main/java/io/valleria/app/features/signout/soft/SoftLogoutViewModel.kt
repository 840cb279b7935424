/*
 * Drives the soft logout screen: creating it asks the homeserver which sign-in types it supports,
 * and RetryLoginFlow asks again. The password path and the web path both end in onSessionRestored,
 * which makes the new session active, restarts its sync, sets asyncLoginAction to Success and
 * posts SignedInAgain. A failure on either path stays as Fail in asyncLoginAction until an edit or
 * a new attempt replaces it. The ClearData action changes no state and only posts its event.
 */
package io.valleria.app.features.signout.soft

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import di.AssistedViewModelFactory
import di.hiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.login.LoginMode
import io.valleria.auth.api.auth.data.Credentials
import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.AuthenticationService

/**
 * Signs the softly logged-out account in again on the same device, so that the session keeps its
 * data: with the account's password, or with the credentials of a web sign-in of the same account.
 * Clearing the data instead is left to the screen.
 */
class SoftLogoutViewModel(
    initialState: SoftLogoutViewState,
    private val session: Session,
    private val activeSessionHolder: ActiveSessionHolder,
    private val authenticationService: AuthenticationService,
) : EventViewModel<SoftLogoutViewState, SoftLogoutAction, SoftLogoutViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SoftLogoutViewModel, SoftLogoutViewState>

    companion object : MavericksViewModelFactory<SoftLogoutViewModel, SoftLogoutViewState> by hiltMavericksViewModelFactory() {
        /** The account of the session that the screen's activity holds. */
        override fun initialState(viewModelContext: ViewModelContext): SoftLogoutViewState {
            // The view model must be made under a SoftLogoutActivity, whose session gives the
            // homeserver URL, user id and device id; under any other activity this cast throws.
            val session = (viewModelContext.activity as SoftLogoutActivity).session
            return SoftLogoutViewState(
                homeServerUrl = session.sessionParams.homeServerUrl,
                userId = session.myUserId,
                deviceId = session.deviceId,
            )
        }
    }

    init {
        getSupportedLoginFlow()
    }

    override fun handle(action: SoftLogoutAction) {
        // Each edit of the password resets asyncLoginAction to Uninitialized, so the error from
        // the last attempt disappears as soon as the user types.
        when (action) {
            is SoftLogoutAction.RetryLoginFlow -> getSupportedLoginFlow()
            is SoftLogoutAction.PasswordChanged -> setState { copy(asyncLoginAction = Uninitialized, enteredPassword = action.password) }
            is SoftLogoutAction.SignInAgain -> signInAgain(action.password)
            is SoftLogoutAction.WebLoginSuccess -> onWebLoginSuccess(action.credentials)
            is SoftLogoutAction.ClearData -> _viewEvents.post(SoftLogoutViewEvents.ClearData)
        }
    }

    private fun getSupportedLoginFlow() {
        // Loading is set before the launch so the screen shows progress at once, and a retry
        // replaces an earlier Fail.
        setState { copy(asyncHomeServerLoginFlowRequest = Loading()) }
        viewModelScope.launch {
            // runCatching turns a thrown error into a Fail in the state; a success is mapped to a
            // LoginMode from the supported types.
            val result = runCatching { authenticationService.getLoginFlow(session.sessionParams.homeServerConnectionConfig) }
            setState {
                copy(asyncHomeServerLoginFlowRequest = result.fold({ Success(LoginMode.from(it.supportedLoginTypes)) }, { Fail(it) }))
            }
        }
    }

    private fun signInAgain(password: String) {
        // Loading makes the state's submitEnabled false, so the password cannot be submitted again
        // while this attempt runs.
        setState { copy(asyncLoginAction = Loading()) }
        viewModelScope.launch {
            runCatching {
                // The user id and device id come from the existing session, not from the screen;
                // only the password is typed.
                authenticationService.directAuthentication(
                    session.sessionParams.homeServerConnectionConfig, session.myUserId, password, session.deviceId, session.deviceId
                )
            }.fold({ onSessionRestored(it) }, { setState { copy(asyncLoginAction = Fail(it)) } })
        }
    }

    private fun onWebLoginSuccess(credentials: Credentials) {
        // A web sign-in as another account fails at once, with no request and no Loading:
        // credentials for a different user id give Fail(WrongAccount) carrying that id.
        if (credentials.userId != session.myUserId) {
            setState { copy(asyncLoginAction = Fail(WrongAccount(credentials.userId))) }
            return
        }
        setState { copy(asyncLoginAction = Loading()) }
        viewModelScope.launch {
            runCatching { authenticationService.authenticate(session.sessionParams.homeServerConnectionConfig, credentials) }
                .fold({ onSessionRestored(it) }, { setState { copy(asyncLoginAction = Fail(it)) } })
        }
    }

    /** The new token is stored for the session's device: the session syncs again with its data kept. */
    private fun onSessionRestored(restored: Session) {
        // Identity decides: the holder is left alone only when it already holds this very session
        // object.
        if (activeSessionHolder.getSafeActiveSession() !== restored) activeSessionHolder.setActiveSession(restored)
        restored.syncService().startSync(true)
        setState { copy(asyncLoginAction = Success(Unit)) }
        // Posted after Success is in the state, so a screen that reads the state on this event
        // sees the finished sign-in.
        _viewEvents.post(SoftLogoutViewEvents.SignedInAgain)
    }

    /** A web sign-in gave the credentials of another account than the one signed out. */
    class WrongAccount(val userId: String) : Exception("Signed in as $userId")
}
