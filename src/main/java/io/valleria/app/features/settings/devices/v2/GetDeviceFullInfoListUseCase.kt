/*
 * Produces the session manager's list as a flow, in which every value from either the
 * cross-signing or the verification observer triggers a full reread. Each reread gets the
 * cross-signing info, downloads which sessions have keys and fetches the device list. It then
 * turns each device into a DeviceFullInfo with toDeviceFullInfo, sorts the results and passes them
 * to filterDevicesUseCase. The companion functions receive every use case they need as arguments.
 */
package io.valleria.app.features.settings.devices.v2

import androidx.lifecycle.asFlow
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.core.session.clientinfo.ClientInfoProvider
import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo
import io.valleria.app.features.settings.devices.v2.filter.DeviceManagerFilterType
import io.valleria.app.features.settings.devices.v2.filter.FilterDevicesUseCase
import io.valleria.app.features.settings.devices.v2.list.CheckIfSessionIsInactiveUseCase
import io.valleria.app.features.settings.devices.v2.verification.GetCurrentSessionCrossSigningInfoUseCase
import io.valleria.app.features.settings.devices.v2.verification.GetEncryptionTrustLevelForDeviceUseCase
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.crypto.crosssigning.TrustStatus
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import session3.CryptoDeviceInfo

/**
 * The account's sessions as the homeserver lists them, with their trust, activity, device and client,
 * most recently seen first and kept by [DeviceManagerFilterType]; read again each time the trust of a session changes.
 */
class GetDeviceFullInfoListUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
    private val getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
    private val getCurrentSessionCrossSigningInfoUseCase: GetCurrentSessionCrossSigningInfoUseCase,
    private val filterDevicesUseCase: FilterDevicesUseCase,
    private val parseDeviceUserAgentUseCase: ParseDeviceUserAgentUseCase,
    private val getMatrixClientInfoUseCase: ClientInfoProvider,
) {
    /**
     * The flow is cold: nothing is read until it is collected, and each collector runs its own
     * rereads.
     */
    fun execute(filterType: DeviceManagerFilterType, excludeCurrentDevice: Boolean = false): Flow<List<DeviceFullInfo>> {
        val session = activeSessionHolder.getActiveSession()
        val crypto = session.cryptoService()
        // LiveData.asFlow emits the current value when collection starts, so a collector gets one
        // reread for each observer that already holds a value.
        return merge(crypto.observeCrossSigning().asFlow(), crypto.observeDeviceVerification().asFlow())
            .map {
                val crossSigningInfo = getCurrentSessionCrossSigningInfoUseCase.execute()
                // A device that is listed but absent from this set gets a null trust status.
                val devicesWithKeys = devicesWithKeys(session)
                // The device list is fetched on every reread and sorted newest first, with a
                // missing lastSeenTs taken as 0 so never-seen sessions come last.
                @Suppress("UNCHECKED_CAST")
                val devices = (crypto.fetchDevicesList() as List<DeviceInfo>)
                    .map {
                        toDeviceFullInfo(session, it, devicesWithKeys, crossSigningInfo, getEncryptionTrustLevelForDeviceUseCase, checkIfSessionIsInactiveUseCase,
                            parseDeviceUserAgentUseCase, getMatrixClientInfoUseCase)
                    }
                    .sortedByDescending { it.deviceInfo.lastSeenTs ?: 0L }
                // The ids given to the filter are left out; an empty list keeps this session in.
                val excluded = if (excludeCurrentDevice) listOf(session.deviceId) else emptyList()
                filterDevicesUseCase.execute(crossSigningInfo, devices, filterType, excluded)
            }
    }

    companion object {
        /** The ids of the account's sessions that have published encryption keys, as the homeserver gives them now; all listed sessions when keys cannot be fetched. */
        suspend fun devicesWithKeys(session: Session): Set<String> {
            // If the download fails, every id in a freshly fetched device list is used instead, so
            // each listed session is then treated as having keys; null ids are dropped.
            @Suppress("UNCHECKED_CAST")
            val devices = runCatching { session.cryptoService().downloadKeys(session.myUserId, null, mutableSetOf<Any?>(session.myUserId)) as List<CryptoDeviceInfo> }
            return devices.getOrNull()?.map { it.deviceId() }?.toSet()
                ?: (session.cryptoService().fetchDevicesList() as List<DeviceInfo>).mapNotNull { it.deviceId }.toSet()
        }

        /** [deviceInfo] with what the crypto and the account data tell of it; trust only for a session with encryption keys. */
        fun toDeviceFullInfo(
            session: Session,
            deviceInfo: DeviceInfo,
            devicesWithKeys: Set<String>,
            crossSigningInfo: CurrentSessionCrossSigningInfo,
            getEncryptionTrustLevelForDeviceUseCase: GetEncryptionTrustLevelForDeviceUseCase,
            checkIfSessionIsInactiveUseCase: CheckIfSessionIsInactiveUseCase,
            parseDeviceUserAgentUseCase: ParseDeviceUserAgentUseCase,
            clientInfoProvider: ClientInfoProvider,
        ): DeviceFullInfo {
            val crypto = session.cryptoService()
            // A device with no id is looked up as the empty string in an id-keyed set of
            // userId|deviceId entries.
            val deviceId = deviceInfo.deviceId.orEmpty()
            @Suppress("UNCHECKED_CAST")
            val locallyVerified = "${session.myUserId}|$deviceId" in (crypto.observeDeviceVerification().value as Set<String>?).orEmpty()
            // A null status means no keys. This session always gets a status, and any other
            // session gets one only when it is in devicesWithKeys.
            val trustStatus = TrustStatus(false, locallyVerified).takeIf { deviceId in devicesWithKeys || deviceId == session.deviceId }
            return DeviceFullInfo(
                deviceInfo = deviceInfo,
                roomEncryptionTrustLevel = getEncryptionTrustLevelForDeviceUseCase.execute(crossSigningInfo, deviceId, trustStatus),
                isInactive = checkIfSessionIsInactiveUseCase.execute(deviceInfo.lastSeenTs),
                isCurrentDevice = deviceId == session.deviceId,
                deviceExtendedInfo = parseDeviceUserAgentUseCase.execute(deviceInfo.lastSeenUserAgent),
                matrixClientInfo = clientInfoProvider.execute(session, deviceId),
            )
        }
    }
}
