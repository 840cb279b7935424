/*
 * Narrows the session list in two passes: sessions whose id is in excludedDeviceIds are dropped
 * first, then filterType decides on each remaining one.
 */
package io.valleria.app.features.settings.devices.v2.filter

import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo
import io.valleria.app.features.settings.devices.v2.DeviceFullInfo
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel

/** The sessions that [DeviceManagerFilterType] keeps, but those of [excludedDeviceIds]. */
class FilterDevicesUseCase {
    fun execute(
        currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo,
        devices: List<DeviceFullInfo>,
        filterType: DeviceManagerFilterType,
        excludedDeviceIds: List<String> = emptyList(),
    ): List<DeviceFullInfo> {
        // When the current session is not cross-signing verified, VERIFIED and UNVERIFIED both
        // yield an empty list, while ALL_SESSIONS and INACTIVE are unaffected.
        val isCurrentSessionVerified = currentSessionCrossSigningInfo.isCrossSigningVerified
        return devices
            .filter { it.deviceInfo.deviceId !in excludedDeviceIds }
            .filter {
                when (filterType) {
                    DeviceManagerFilterType.ALL_SESSIONS -> true
                    // Only a verified session can tell which others are verified.
                    DeviceManagerFilterType.VERIFIED -> isCurrentSessionVerified && it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Trusted
                    // Only Warning counts as unverified, so a session at any trust level other
                    // than Trusted or Warning appears in neither list.
                    DeviceManagerFilterType.UNVERIFIED -> isCurrentSessionVerified && it.roomEncryptionTrustLevel == RoomEncryptionTrustLevel.Warning
                    DeviceManagerFilterType.INACTIVE -> it.isInactive
                }
            }
    }
}
