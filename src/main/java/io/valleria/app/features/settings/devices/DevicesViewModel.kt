/*
 * Backs the older sessions screen: actions from the view either change the state or start
 * coroutines in viewModelScope, and results come back as a new DevicesViewState or a one-off
 * DevicesViewEvents. A refresh fetches the homeserver's device list, downloads the account's own
 * keys and computes a TrustStatus for each device that has keys. Rename and delete report their
 * progress in request and refresh again on success. Delete passes reAuthStrategy to the crypto
 * service, which either answers a password stage at once or parks the continuation in
 * pendingAuthHandler until PasswordAuthDone or ReAuthCancelled arrives.
 */
package io.valleria.app.features.settings.devices

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.auth.PendingAuthHandler
import io.valleria.app.features.crypto.verification.SupportedVerificationMethodsProvider
import io.valleria.app.features.login.ReAuthHelper
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import io.valleria.auth.api.auth.SharingStrategy
import io.valleria.auth.api.auth.StageResult
import io.valleria.auth.api.auth.UserPasswordAuth
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.crosssigning.TrustStatus
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel
import io.valleria.common.auth.model.RegistrationFlowResponse
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import session3.CryptoDeviceInfo
import kotlin.coroutines.Continuation

/**
 * myDeviceId stays empty until the view model's init sets it. The list treats a device with no
 * entry in trust as one without encryption keys, and request tracks only the latest rename or
 * delete.
 */
data class DevicesViewState(
    val myDeviceId: String = "",
    val devices: Async<List<DeviceInfo>> = Uninitialized,
    /** The trust of each device that has encryption keys, by device id. */
    val trust: Map<String, TrustStatus> = emptyMap(),
    val crossSigningInfo: CurrentSessionCrossSigningInfo? = null,
    val inactiveDeviceIds: Set<String> = emptySet(),
    val request: Async<Unit> = Uninitialized,
) : MavericksState

sealed interface DevicesAction : ViewMarker {
    data object Refresh : DevicesAction
    data class Rename(val deviceId: String, val newName: String) : DevicesAction
    data class Delete(val deviceId: String) : DevicesAction
    data class PasswordAuthDone(val password: String) : DevicesAction
    data object ReAuthCancelled : DevicesAction
}

sealed interface DevicesViewEvents : BaseMarker {
    /** The homeserver asks for the password before it signs the device out; [errorMessage] tells why a previous one failed. */
    data class RequestReAuth(val flowResponse: RegistrationFlowResponse, val errorMessage: String?) : DevicesViewEvents
    /**
     * Posted for a failed rename, delete or key download and for a blank new name, but not for a
     * password prompt the user cancelled during delete.
     */
    data class Failure(val throwable: Throwable) : DevicesViewEvents
}

/**
 * The sessions (devices) of the account: lists them with their trust, renames one, and signs
 * another out, asking for the password again when the homeserver wants it.
 */
class DevicesViewModel(
    initialState: DevicesViewState,
    private val session: Session,
    private val reAuthHelper: ReAuthHelper,
    private val stringProvider: StringProvider,
    private val pendingAuthHandler: PendingAuthHandler,
    private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
    private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
) : EventViewModel<DevicesViewState, DevicesAction, DevicesViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<DevicesViewModel, DevicesViewState> {
        override fun create(initialState: DevicesViewState): DevicesViewModel
    }

    /**
     * Mavericks builds the view model through this companion, which hands creation to the
     * Hilt-backed factory behind Factory.
     */
    companion object : MavericksViewModelFactory<DevicesViewModel, DevicesViewState> by HiltMavericksViewModelFactory(
        DevicesViewModel::class.java
    )

    /**
     * Runs before reAuthStrategy is initialized, because property initializers and init blocks run
     * in declaration order, so nothing started here may use it.
     */
    init {
        /**
         * The controller compares every device id with this value to split this session from the
         * others.
         */
        setState { copy(myDeviceId = session.deviceId) }
        // The list loads, and loads again once a device is verified, to show its new trust.
        @Suppress("UNCHECKED_CAST")
        (session.cryptoService().observeDeviceVerification() as LiveData<Set<String>>).asFlow()
            .onEach { refreshDevicesList() }
            .launchIn(viewModelScope)
    }

    override fun handle(action: DevicesAction) {
        when (action) {
            DevicesAction.Refresh -> refreshDevicesList()
            is DevicesAction.Rename -> rename(action.deviceId, action.newName)
            is DevicesAction.Delete -> delete(action.deviceId)
            is DevicesAction.PasswordAuthDone -> pendingAuthHandler.passwordAuthDone(action.password)
            // Neither answer changes the state: both go to pendingAuthHandler, which holds the
            // continuation that reAuthStrategy parked there.
            DevicesAction.ReAuthCancelled -> pendingAuthHandler.reAuthCancelled()
        }
    }

    private fun refreshDevicesList() {
        // Loading carries the current list as its value, so the screen keeps showing it during the
        // refresh.
        setState { copy(devices = Loading(devices())) }
        viewModelScope.launch {
            val crypto = session.cryptoService()
            // Only a failed device-list fetch ends in Fail; a failed key download still publishes
            // the list.
            runCatching {
                @Suppress("UNCHECKED_CAST")
                crypto.fetchDevicesList() as List<DeviceInfo>
            }.onSuccess { devices ->
                val crossSigningInfo = getCurrentSessionCrossSigningInfoUseCase.execute()
                // Downloads the keys of this account's own user. A failure posts Failure, leaves
                // cryptoDevices empty and keeps the previous trust map below.
                @Suppress("UNCHECKED_CAST")
                val keysResult = runCatching { crypto.downloadKeys(session.myUserId, null, mutableSetOf<Any?>(session.myUserId)) }
                    .onFailure { _viewEvents.post(DevicesViewEvents.Failure(it)) }
                @Suppress("UNCHECKED_CAST")
                val cryptoDevices = (keysResult.getOrNull() as? List<CryptoDeviceInfo>).orEmpty()
                // Entries of the verification set have the form userId|deviceId, hence the string
                // built for each device.
                @Suppress("UNCHECKED_CAST")
                val verified = (crypto.observeDeviceVerification().value as Set<String>?).orEmpty()
                // One entry per device whose keys were downloaded. The use case turns the local
                // verification into a level, and only Trusted counts as trusted.
                val trust = cryptoDevices.associate { device ->
                    val locallyVerified = "${session.myUserId}|${device.deviceId()}" in verified
                    val level = getEncryptionTrustLevelForDeviceUseCase.execute(crossSigningInfo, device.deviceId(), TrustStatus(false, locallyVerified))
                    device.deviceId() to TrustStatus(level == RoomEncryptionTrustLevel.Trusted, locallyVerified)
                }
                setState {
                    // Newest first, with a missing lastSeenTs taken as 0; e.g. times 30, null and
                    // 50 give the order 50, 30, null.
                    copy(
                        devices = Success(devices.sortedByDescending { it.lastSeenTs ?: 0L }),
                        trust = if (keysResult.isSuccess) trust else this.trust,
                        crossSigningInfo = crossSigningInfo,
                        inactiveDeviceIds = devices.filter { checkIfSessionIsInactiveUseCase.execute(it.lastSeenTs) }.mapNotNull { it.deviceId }.toSet(),
                    )
                }
            }.onFailure {
                // Fail keeps the previous list as its value, though the controller shows only the
                // error header for it.
                setState { copy(devices = Fail(it, devices())) }
            }
        }
    }

    private fun rename(deviceId: String, newName: String) {
        // A blank name, such as three spaces, is refused before any request and leaves request as
        // it was; any other name is sent trimmed.
        if (newName.isBlank()) {
            _viewEvents.post(DevicesViewEvents.Failure(IllegalArgumentException(stringProvider.getString(R.string.s3_device_name_empty))))
            return
        }
        // request goes to Loading, then to Success or Fail; success also reloads the list so the
        // new name shows.
        setState { copy(request = Loading()) }
        viewModelScope.launch {
            runCatching { session.cryptoService().setDeviceName(deviceId, newName.trim()) }
                .onSuccess {
                    setState { copy(request = Success(Unit)) }
                    refreshDevicesList()
                }
                .onFailure {
                    setState { copy(request = Fail(it)) }
                    _viewEvents.post(DevicesViewEvents.Failure(it))
                }
        }
    }

    private fun delete(deviceId: String) {
        setState { copy(request = Loading()) }
        viewModelScope.launch {
            runCatching { session.cryptoService().deleteDevices(mutableListOf(deviceId), reAuthStrategy) }
                .onSuccess {
                    setState { copy(request = Success(Unit)) }
                    refreshDevicesList()
                }
                .onFailure {
                    setState { copy(request = Fail(it)) }
                    // UiaCancelledException marks a password prompt the user cancelled: request
                    // still becomes Fail, but no error dialog follows.
                    if (it !is PendingAuthHandler.UiaCancelledException) _viewEvents.post(DevicesViewEvents.Failure(it))
                }
        }
    }

    /** Answers the password stage with the password just used to sign in, else asks the user for it. */
    private val reAuthStrategy = object : SharingStrategy {
        // Called for each authentication stage. With a fresh password and no error code, the
        // password answers the stage at once and is cleared, so it is offered only once. If the
        // homeserver refuses it, the next call arrives with errCode set, and the user is asked,
        // with the invalid-password message.
        override fun performStage(flowResponse: RegistrationFlowResponse, errCode: String?, promise: Continuation<StageResult>) {
            val freshPassword = reAuthHelper.data
            if (errCode == null && freshPassword != null) {
                reAuthHelper.clear()
                promise.resumeWith(Result.success(UserPasswordAuth(user = session.myUserId, password = freshPassword)))
                return
            }
            // The continuation stays parked here until the user's answer comes back through
            // PasswordAuthDone or ReAuthCancelled.
            pendingAuthHandler.pendingAuth = flowResponse
            pendingAuthHandler.uiaContinuation = promise
            _viewEvents.post(DevicesViewEvents.RequestReAuth(flowResponse, errCode?.let { stringProvider.getString(R.string.s3_password_invalid) }))
        }
    }
}
