/*
 * Drives the overview of one session. At start it watches that session's full info and the current
 * session's trust, watches the session's push notification status, and copies the IP visibility
 * preference into state. Verification posts one of three events. Sign-out runs through
 * SignoutSessionsUseCase with a callback that stores the homeserver's password stage in
 * pendingAuthHandler and asks the screen for the password. The password or the cancellation then
 * comes back as PasswordAuthDone or ReAuthCancelled to that same handler. Refresh cancels the info
 * observers held in sessionInfoJobs before it starts new ones.
 */
package io.valleria.app.features.settings.devices.v2.overview

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase
import io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase
import io.valleria.app.features.settings.devices.v2.notification.GetNotificationsStatusUseCase
import io.valleria.app.features.settings.devices.v2.notification.ToggleNotificationsUseCase
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase
import io.valleria.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * One session of the account: what it is and how far it is trusted, its push notifications, and
 * the ways to verify it or, when it isn't this one, to sign it out (the password asked when the
 * homeserver wants it).
 */
class SessionOverviewViewModel(
    initialState: SessionOverviewViewState,
    private val getDeviceFullInfoUseCase: GetDeviceFullInfoUseCase,
    private val checkIfCurrentSessionCanBeVerifiedUseCase: CheckIfCurrentSessionCanBeVerifiedUseCase,
    private val signoutSessionsUseCase: SignoutSessionsUseCase,
    private val pendingAuthHandler: PendingAuthHandler,
    private val activeSessionHolder: ActiveSessionHolder,
    private val toggleNotificationsUseCase: ToggleNotificationsUseCase,
    private val getNotificationsStatusUseCase: GetNotificationsStatusUseCase,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val vectorPreferences: VectorPreferences,
    private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : EventViewModel<SessionOverviewViewState, SessionOverviewViewAction, SessionOverviewViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<SessionOverviewViewModel, SessionOverviewViewState> {
        override fun create(initialState: SessionOverviewViewState): SessionOverviewViewModel
    }

    /**
     * Mavericks gets its instances of this view model through this Hilt-backed factory for the
     * class.
     */
    companion object : MavericksViewModelFactory<SessionOverviewViewModel, SessionOverviewViewState> by HiltMavericksViewModelFactory(
        SessionOverviewViewModel::class.java
    )

    /**
     * These are the two collectors started by observeSessionInfo: the viewed session's info and
     * the current session's trust. They are kept so that Refresh can cancel them first.
     */
    private var sessionInfoJobs: List<Job> = emptyList()

    /**
     * The notifications status observer starts only here. Refresh does not restart it.
     */
    init {
        observeSessionInfo(initialState.deviceId)
        observeNotificationsStatus(initialState.deviceId)
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
    }

    private fun observeSessionInfo(deviceId: String) {
        // Cancelling the previous pair first stops old collectors from still writing into state
        // after a Refresh.
        sessionInfoJobs.forEach { it.cancel() }
        // The second flow always watches the active session, even when deviceId names another
        // session, because only its trust is needed.
        val currentDeviceId = activeSessionHolder.getActiveSession().deviceId
        // A null info for the viewed session means it is no longer found, so SessionGone is posted
        // and state is not changed. For the current session, a null info simply reads as
        // untrusted.
        sessionInfoJobs = listOf(
            getDeviceFullInfoUseCase.execute(deviceId)
                .onEach { info ->
                    if (info != null) setState { copy(deviceInfo = Success(info)) } else _viewEvents.post(SessionOverviewViewEvent.SessionGone)
                }
                .launchIn(viewModelScope),
            getDeviceFullInfoUseCase.execute(currentDeviceId)
                .onEach { info -> setState { copy(isCurrentSessionTrusted = info?.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted) } }
                .launchIn(viewModelScope),
        )
    }

    private fun observeNotificationsStatus(deviceId: String) {
        // Without an active session, nothing is observed and notificationsStatus keeps its default
        // of NOT_SUPPORTED.
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        getNotificationsStatusUseCase.execute(session, deviceId)
            .onEach { setState { copy(notificationsStatus = it) } }
            .launchIn(viewModelScope)
    }

    override fun handle(action: SessionOverviewViewAction) {
        when (action) {
            SessionOverviewViewAction.VerifySession -> handleVerifySessionAction()
            SessionOverviewViewAction.SignoutOtherSession -> handleSignoutOtherSession()
            is SessionOverviewViewAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            SessionOverviewViewAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
            is SessionOverviewViewAction.TogglePushNotifications -> viewModelScope.launch {
                // State is not set here. notificationsStatus changes only through the flow
                // observed at start.
                toggleNotificationsUseCase.execute(action.deviceId, action.enabled)
            }
            SessionOverviewViewAction.ToggleIpAddressVisibility -> {
                toggleIpAddressVisibilityUseCase.execute()
                // The preference is read again after the toggle rather than the flag being
                // negated, so state follows what was stored.
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
            // Only the info observers restart, for example after a rename.
            SessionOverviewViewAction.Refresh -> withState { observeSessionInfo(it.deviceId) }
        }
    }

    /**
     * Whether the session is the current one comes from the loaded info, or from comparing ids
     * before the info loads. Example: info is not yet loaded and state.deviceId equals the active
     * session's deviceId, so isCurrentSession is true. If the check use case then returns false,
     * PromptResetSecrets is posted.
     */
    private fun handleVerifySessionAction() = withState { state ->
        val isCurrentSession = state.deviceInfo.invoke()?.isCurrentDevice ?: (state.deviceId == activeSessionHolder.getActiveSession().deviceId)
        when {
            !isCurrentSession -> _viewEvents.post(SessionOverviewViewEvent.ShowVerifyOtherSession(state.deviceId))
            checkIfCurrentSessionCanBeVerifiedUseCase.execute() -> _viewEvents.post(SessionOverviewViewEvent.ShowVerifyCurrentSession)
            else -> _viewEvents.post(SessionOverviewViewEvent.PromptResetSecrets)
        }
    }

    /**
     * This goes on only when the info has loaded and marks another session. The != false test also
     * returns while deviceInfo is Uninitialized or Loading, because invoke() is null then.
     */
    private fun handleSignoutOtherSession() = withState { state ->
        // The current session signs out through the app's own sign-out, not here.
        if (state.deviceInfo.invoke()?.isCurrentDevice != false) return@withState
        // isLoading is set before the launch and cleared once the use case returns, whatever the
        // result.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // The callback runs only when the user must answer the password stage. It stores the
            // stage and its continuation before posting RequestReAuth, so a PasswordAuthDone that
            // follows finds them.
            val result = signoutSessionsUseCase.execute(listOf(state.deviceId)) { reAuthNeeded ->
                pendingAuthHandler.pendingAuth = reAuthNeeded.flowResponse
                pendingAuthHandler.uiaContinuation = reAuthNeeded.uiaContinuation
                _viewEvents.post(SessionOverviewViewEvent.RequestReAuth(reAuthNeeded.errorCode))
            }
            setState { copy(isLoading = false) }
            result.onSuccess {
                // A failed refresh is swallowed by runCatching, so the sign-out still reports
                // SignoutSuccess.
                runCatching { refreshDevicesUseCase.execute() }
                _viewEvents.post(SessionOverviewViewEvent.SignoutSuccess)
            }.onFailure {
                // A cancelled password prompt (UiaCancelledException) posts nothing. Every other
                // failure becomes SignoutError.
                if (it !is PendingAuthHandler.UiaCancelledException) _viewEvents.post(SessionOverviewViewEvent.SignoutError(it))
            }
        }
    }
}
