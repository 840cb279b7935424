/*
 * Drives the session manager's main page from one collected flow of DeviceFullInfo lists. That
 * collection is held in devicesJob and restarted whenever the crypto devices change or a sign-out
 * succeeds. Each list also yields the cross-signing info and the counts of unverified and inactive
 * other sessions. Signing out sends the ids of all other sessions to SignoutSessionsUseCase, whose
 * password requests wait in pendingAuthHandler. The address setting is read at start, after a
 * toggle and on each change of its key.
 */
package io.valleria.app.features.settings.devices.v2

import android.content.SharedPreferences
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase
import io.valleria.app.features.settings.devices.v2.verification.CheckIfCurrentSessionCanBeVerifiedUseCase
import io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The session manager's main page: lists this session and the others with their trust, counts the
 * unverified and inactive ones, signs all the others out (the password asked when the homeserver
 * wants it) and shows or hides their addresses.
 */
class DevicesViewModel(
    initialState: DevicesViewState,
    private val activeSessionHolder: ActiveSessionHolder,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val getDeviceFullInfoListUseCase: GetDeviceFullInfoListUseCase,
    private val refreshDevicesOnCryptoDevicesChangeUseCase: RefreshDevicesOnCryptoDevicesChangeUseCase,
    private val checkIfCurrentSessionCanBeVerifiedUseCase: CheckIfCurrentSessionCanBeVerifiedUseCase,
    private val signoutSessionsUseCase: SignoutSessionsUseCase,
    private val pendingAuthHandler: PendingAuthHandler,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val vectorPreferences: VectorPreferences,
    private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : EventViewModel<DevicesViewState, DevicesAction, DevicesViewEvent>(initialState), SharedPreferences.OnSharedPreferenceChangeListener {

    interface Factory : AssistedViewModelFactory<DevicesViewModel, DevicesViewState> {
        override fun create(initialState: DevicesViewState): DevicesViewModel
    }

    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> by HiltMavericksViewModelFactory(
        DevicesViewModel::class.java
    )

    /**
     * Cancelled before a new collection starts, so an old one stops writing to the state.
     */
    private var devicesJob: Job? = null

    init {
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
        // The other sessions page shows or hides the addresses too: this page follows the setting.
        vectorPreferences.subscribeToChanges(this)
        observeDevices()
        // Each change the use case reports restarts the collection, so the list is read again from
        // scratch.
        refreshDevicesOnCryptoDevicesChangeUseCase.execute()
            .onEach { observeDevices() }
            .launchIn(viewModelScope)
    }

    /**
     * Only the address key matters, and its value is read back from VectorPreferences rather than
     * from sharedPreferences.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == VectorPreferences.SETTINGS_SESSION_MANAGER_SHOW_IP_ADDRESS) {
            setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
        }
    }

    override fun onCleared() {
        // Removes the listener added in init before the view model goes away.
        vectorPreferences.unsubscribeToChanges(this)
        super.onCleared()
    }

    /** (Re)reads the sessions; the list then follows their trust as it changes. */
    private fun observeDevices() {
        devicesJob?.cancel()
        // Cleared by the first list or by the failure, whichever comes first.
        setState { copy(isLoading = true) }
        devicesJob = getDeviceFullInfoListUseCase.execute(DeviceManagerFilterType.ALL_SESSIONS)
            .onEach { devices ->
                val others = devices.filterNot { it.isCurrentDevice }
                setState {
                    copy(
                        currentSessionCrossSigningInfo = getCurrentSessionCrossSigningInfoUseCase.execute(),
                        devices = Success(devices),
                        unverifiedSessionsCount = others.count { it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning },
                        inactiveSessionsCount = others.count { it.isInactive },
                        isLoading = false,
                    )
                }
            }
            .catch { setState { copy(devices = Fail(it), isLoading = false) } }
            .launchIn(viewModelScope)
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.MultiSignoutOtherSessions -> multiSignoutOtherSessions()
            is DevicesAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            DevicesAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
            DevicesAction.ToggleIpAddressVisibility -> {
                toggleIpAddressVisibilityUseCase.execute()
                // Read back after the toggle so the state shows the stored value; the preference
                // listener may then set the same value again.
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
        }
    }

    /**
     * Works on the list already loaded: if nothing is loaded, or only this session is, no request
     * is made and isLoading stays as it was.
     */
    private fun multiSignoutOtherSessions() = withState { state ->
        val deviceIds = state.devices()?.filterNot { it.isCurrentDevice }?.mapNotNull { it.deviceInfo.deviceId }.orEmpty()
        if (deviceIds.isEmpty()) return@withState
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // Called when the homeserver wants a password: the continuation is parked in
            // pendingAuthHandler and the view is asked to prompt, passing the error code of a
            // refused attempt.
            val result = signoutSessionsUseCase.execute(deviceIds) { reAuthNeeded ->
                pendingAuthHandler.pendingAuth = reAuthNeeded.flowResponse
                pendingAuthHandler.uiaContinuation = reAuthNeeded.uiaContinuation
                _viewEvents.post(DevicesViewEvent.RequestReAuth(reAuthNeeded.flowResponse, reAuthNeeded.errorCode))
            }
            // Cleared once execute returns, whatever its result.
            setState { copy(isLoading = false) }
            result.onSuccess {
                _viewEvents.post(DevicesViewEvent.SignoutSuccess)
                // Restarts the collection so the signed-out sessions leave the list.
                observeDevices()
            }.onFailure {
                // A password prompt the user cancelled ends the sign-out without an error event.
                if (it !is PendingAuthHandler.UiaCancelledException) _viewEvents.post(DevicesViewEvent.SignoutError(it))
            }
        }
    }
}
