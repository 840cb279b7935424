/*
 * Gives one session of the account as a flow that is rebuilt whenever cross-signing or device
 * verification changes. Each rebuild reads the crypto service's full device list again, looks the
 * id up and builds the full info with the helpers of GetDeviceFullInfoListUseCase. The flow yields
 * null when the id is no longer listed.
 */
package io.valleria.app.features.settings.devices.v2.overview

import androidx.lifecycle.asFlow
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.session.clientinfo.ClientInfoProvider
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.app.features.settings.devices.v2.GetDeviceFullInfoListUseCase
import io.valleria.app.features.settings.devices.v2.ParseDeviceUserAgentUseCase
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** The session [deviceId] of the account as the session manager shows it, null once the homeserver no longer lists it; read again as trust changes. */
class GetDeviceFullInfoUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
    private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
    private val parseDeviceUserAgentUseCase: ParseDeviceUserAgentUseCase,
    private val getMatrixClientInfoUseCase: ClientInfoProvider,
) {
    /**
     * The active session is read once per call, so the flow keeps using it for as long as it is
     * collected.
     */
    fun execute(deviceId: String): Flow<DeviceFullInfo?> {
        val session = activeSessionHolder.getActiveSession()
        val crypto = session.cryptoService()
        // Either source emitting triggers a new read; what it emits is ignored, and it serves only
        // as a signal.
        return merge(crypto.observeCrossSigning().asFlow(), crypto.observeDeviceVerification().asFlow())
            .map {
                @Suppress("UNCHECKED_CAST")
                val deviceInfo = (crypto.fetchDevicesList() as List<DeviceInfo>).firstOrNull { it.deviceId == deviceId } ?: return@map null
                // The devices with keys and the current session's cross-signing info are read
                // again on each emission, so the trust shown follows the latest state.
                GetDeviceFullInfoListUseCase.toDeviceFullInfo(session, deviceInfo, GetDeviceFullInfoListUseCase.devicesWithKeys(session),
                    getCurrentSessionCrossSigningInfoUseCase.execute(),
                    getEncryptionTrustLevelForDeviceUseCase, checkIfSessionIsInactiveUseCase, parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase)
            }
    }
}
