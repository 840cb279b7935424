/*
 * Keeps the device sheet's state. Two observed crypto streams fill the member's device list and
 * the set of devices verified on this device, and a key download runs once at start. Selection is
 * plain state that the sheet reads to choose its page, and manual verification calls the crypto
 * service and reports only failures as events.
 */
package io.valleria.app.features.roommemberprofile.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session3.CryptoDeviceInfo

/** The member's devices as their keys give them, which of them this device verified, and the one looked at. */
class DeviceListBottomSheetViewModel(
    initialState: DeviceListViewState,
    private val session: Session
) : EventViewModel<DeviceListViewState, DeviceListAction, DeviceListBottomSheetViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> {
        override fun create(initialState: DeviceListViewState): DeviceListBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<DeviceListBottomSheetViewModel, DeviceListViewState> by HiltMavericksViewModelFactory(DeviceListBottomSheetViewModel::class.java)

    init {
        val crypto = session.cryptoService()
        /**
         * Each emission of the device list replaces cryptoDevices with Success, so a later
         * emission also clears an earlier download Fail.
         */
        @Suppress("UNCHECKED_CAST")
        (crypto.observeUserDevices(initialState.userId) as LiveData<List<CryptoDeviceInfo>>).asFlow()
            .onEach { devices -> setState { copy(cryptoDevices = Success(devices)) } }
            .launchIn(viewModelScope)
        /**
         * The verified set arrives whole and replaces the previous one.
         */
        @Suppress("UNCHECKED_CAST")
        (crypto.observeDeviceVerification() as LiveData<Set<String>>).asFlow()
            .onEach { verified -> setState { copy(verifiedDevices = verified) } }
            .launchIn(viewModelScope)
        // The member's keys are asked of the homeserver unless this device tracks them already.
        viewModelScope.launch {
            // A failed download sets Fail, replacing any list already shown until the device
            // stream emits again.
            runCatching { crypto.downloadKeys(initialState.userId, null, mutableSetOf<Any?>(initialState.userId)) }
                .onFailure { setState { copy(cryptoDevices = Fail(it)) } }
        }
    }

    override fun handle(action: DeviceListAction) {
        when (action) {
            is DeviceListAction.SelectDevice -> setState { copy(selectedDevice = action.device) }
            DeviceListAction.DeselectDevice -> setState { copy(selectedDevice = null) }
            is DeviceListAction.ManuallyVerify -> withState { state ->
                viewModelScope.launch {
                    // Uses the state's user id with the device id from the action. Success posts
                    // nothing, and the trust shown changes only when the observed verified set
                    // does.
                    runCatching { session.cryptoService().markAsVerified(state.userId, action.deviceId) }
                        .onFailure { _viewEvents.post(DeviceListBottomSheetViewEvents.Failure(it)) }
                }
            }
        }
    }
}
