/*
 * Fills the state of the session sheet from two sources that start at creation. A flow of the
 * verified-device set keeps isVerified and isCurrentSessionVerified current while the view model
 * lives. A one-off fetch of the device list finds this session, then asks for its crypto info to
 * decide hasEncryptionKeys. deviceInfo goes to Loading, then to Success (holding null when the
 * session isn't listed) or to Fail.
 */
package io.valleria.app.features.settings.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** One session of the account: as the homeserver lists it, whether it has encryption keys, and whether it and this session are verified. */
class DeviceVerificationInfoBottomSheetViewModel(
    initialState: DeviceVerificationInfoBottomSheetViewState,
    private val session: Session,
) : MavericksViewModel<DeviceVerificationInfoBottomSheetViewState>(initialState) {

    interface Factory : AssistedViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> {
        override fun create(initialState: DeviceVerificationInfoBottomSheetViewState): DeviceVerificationInfoBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<DeviceVerificationInfoBottomSheetViewModel, DeviceVerificationInfoBottomSheetViewState> by HiltMavericksViewModelFactory(
        DeviceVerificationInfoBottomSheetViewModel::class.java
    )

    init {
        val crypto = session.cryptoService()
        val deviceId = initialState.deviceId
        /**
         * Set before either source starts, so the controller shows nothing instead of a gone
         * notice.
         */
        setState { copy(deviceInfo = Loading()) }
        @Suppress("UNCHECKED_CAST")
        (crypto.observeDeviceVerification() as LiveData<Set<String>>).asFlow()
            .onEach { verified ->
                setState { copy(isVerified = "$userId|$deviceId" in verified, isCurrentSessionVerified = "${session.myUserId}|${session.deviceId}" in verified) }
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            runCatching {
                @Suppress("UNCHECKED_CAST")
                (crypto.fetchDevicesList() as List<DeviceInfo>).firstOrNull { it.deviceId == deviceId }
            }.onSuccess { device ->
                val keys = device?.let { runCatching { crypto.getDeviceInfo(deviceId) }.getOrNull() }
                setState { copy(deviceInfo = Success(device), hasEncryptionKeys = keys != null) }
            }.onFailure {
                setState { copy(deviceInfo = Fail(it)) }
            }
        }
    }
}
