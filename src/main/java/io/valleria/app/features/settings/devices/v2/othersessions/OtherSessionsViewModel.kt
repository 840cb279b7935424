/*
 * Holds the page's state: the filtered list, the filter, the selection, the IP address visibility
 * and a loading flag. A single collection of the device list runs at a time, and each filter
 * change restarts it. Signing out takes the selected ids, hands any password request from the
 * homeserver to the pending-auth handler and posts an event so the fragment can ask for the
 * password. A success clears the selection and restarts the collection.
 */
package io.valleria.app.features.settings.devices.v2.othersessions

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase
import io.valleria.app.features.settings.devices.v2.RefreshDevicesUseCase
import io.valleria.app.features.settings.devices.v2.ToggleIpAddressVisibilityUseCase
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsReAuthNeeded
import io.valleria.app.features.settings.devices.v2.signout.SignoutSessionsUseCase
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The account's other sessions under a filter: selects some of them and signs them out together,
 * asking for the password again when the homeserver wants it, and shows or hides their IP addresses.
 */
class OtherSessionsViewModel(
    initialState: OtherSessionsViewState,
    private val activeSessionHolder: ActiveSessionHolder,
    private val getDeviceFullInfoListUseCase: GetDeviceFullInfoListUseCase,
    private val signoutSessionsUseCase: SignoutSessionsUseCase,
    private val pendingAuthHandler: PendingAuthHandler,
    private val refreshDevicesUseCase: RefreshDevicesUseCase,
    private val vectorPreferences: VectorPreferences,
    private val toggleIpAddressVisibilityUseCase: ToggleIpAddressVisibilityUseCase,
) : EventViewModel<OtherSessionsViewState, OtherSessionsAction, OtherSessionsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<OtherSessionsViewModel, OtherSessionsViewState> {
        override fun create(initialState: OtherSessionsViewState): OtherSessionsViewModel
    }

    companion object : MavericksViewModelFactory<OtherSessionsViewModel, OtherSessionsViewState> by HiltMavericksViewModelFactory(
        OtherSessionsViewModel::class.java
    )

    /**
     * Read once from the first state; filter changes keep it.
     */
    private val excludeCurrentDevice = initialState.excludeCurrentDevice
    /**
     * Kept so observeDevices can cancel the previous collection before it starts a new one,
     * leaving only one list feeding the state.
     */
    private var observeDevicesJob: Job? = null

    init {
        // The IP address visibility comes from the preferences, not from the saved state.
        setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
        observeDevices(initialState.currentFilter)
    }

    private fun observeDevices(filterType: DeviceManagerFilterType) {
        observeDevicesJob?.cancel()
        // Each emission replaces the list and keeps only the selected ids still in it. Example:
        // with {A, B} selected and a new list of A and C, the selection becomes {A}. Sessions
        // without an id are never kept.
        observeDevicesJob = getDeviceFullInfoListUseCase.execute(filterType, excludeCurrentDevice)
            .onEach { devices -> setState { copy(devices = Success(devices), selectedDeviceIds = selectedDeviceIds.intersect(devices.mapNotNull { it.deviceInfo.deviceId }.toSet())) } }
            .launchIn(viewModelScope)
    }

    override fun handle(action: OtherSessionsAction) {
        when (action) {
            is OtherSessionsAction.FilterDevices -> {
                // Loading wraps the current list so it stays visible while the new filter loads; a
                // selection under the old filter is dropped.
                setState { copy(currentFilter = action.filterType, devices = Loading(devices()), selectedDeviceIds = emptySet()) }
                observeDevices(action.filterType)
            }
            is OtherSessionsAction.SetSelectModeEnabled -> setState { copy(isSelectModeEnabled = action.isEnabled, selectedDeviceIds = emptySet()) }
            is OtherSessionsAction.ToggleSelectionForDevice -> setState {
                // Example: with {A} selected, toggling A gives {} and toggling B gives {A, B}.
                val selected = if (action.deviceId in selectedDeviceIds) selectedDeviceIds - action.deviceId else selectedDeviceIds + action.deviceId
                // Also turns the select mode on, which is how a long press enters it. The mode
                // stays on even when the last session is deselected.
                copy(isSelectModeEnabled = true, selectedDeviceIds = selected)
            }
            // Selects every listed session that has an id; with no list yet it selects nothing.
            OtherSessionsAction.SelectAll -> setState { copy(selectedDeviceIds = devices().orEmpty().mapNotNull { it.deviceInfo.deviceId }.toSet()) }
            OtherSessionsAction.DeselectAll -> setState { copy(selectedDeviceIds = emptySet()) }
            OtherSessionsAction.MultiSignout -> multiSignout()
            is OtherSessionsAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            // The pending-auth handler also holds the continuation stored by onReAuthNeeded.
            OtherSessionsAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
            OtherSessionsAction.ToggleIpAddressVisibility -> {
                toggleIpAddressVisibilityUseCase.execute()
                // Reads the preference back instead of negating the state, so the screen shows
                // whatever the toggle stored.
                setState { copy(isShowingIpAddress = vectorPreferences.showIpAddressInSessionManagerScreens()) }
            }
        }
    }

    /**
     * Signs out the selection as it stands when the action arrives; an empty selection does
     * nothing.
     */
    private fun multiSignout() = withState { state ->
        val deviceIds = state.selectedDeviceIds.toList()
        if (deviceIds.isEmpty()) return@withState
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            val result = signoutSessionsUseCase.execute(deviceIds, ::onReAuthNeeded)
            // Cleared before the result is checked, so the overlay goes away on success and on
            // failure.
            setState { copy(isLoading = false) }
            result.onSuccess {
                setState { copy(isSelectModeEnabled = false, selectedDeviceIds = emptySet()) }
                // A failed refresh is ignored, so the sign-out still counts as done.
                runCatching { refreshDevicesUseCase.execute() }
                // awaitState gives the filter current when the sign-out ends, which may differ
                // from the one at its start.
                observeDevices(awaitState().currentFilter)
                _viewEvents.post(OtherSessionsViewEvents.SignoutSuccess)
            }.onFailure {
                // A cancelled password request ends the sign-out without an error dialog; any
                // other failure is shown.
                if (it !is PendingAuthHandler.UiaCancelledException) _viewEvents.post(OtherSessionsViewEvents.SignoutError(it))
            }
        }
    }

    /**
     * The flow response and continuation are stored before the event is posted, so the password or
     * cancel that the fragment sends back finds them in the pending-auth handler.
     */
    private fun onReAuthNeeded(reAuthNeeded: SignoutSessionsReAuthNeeded) {
        pendingAuthHandler.pendingAuth = reAuthNeeded.flowResponse
        pendingAuthHandler.uiaContinuation = reAuthNeeded.uiaContinuation
        _viewEvents.post(OtherSessionsViewEvents.RequestReAuth(reAuthNeeded.flowResponse, reAuthNeeded.errorCode))
    }
}
