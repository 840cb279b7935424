package io.valleria.app.features.settings.devices.v2.details

import io.valleria.app.features.settings.devices.v2.DeviceFullInfo

/** The device section shows when the session's user agent or address tell anything of its device. */
class CheckIfSectionDeviceIsVisibleUseCase {
    fun execute(deviceFullInfo: DeviceFullInfo): Boolean =
        !deviceFullInfo.deviceExtendedInfo.deviceOperatingSystem.isNullOrEmpty() ||
            !deviceFullInfo.deviceExtendedInfo.clientName.isNullOrEmpty() ||
            !deviceFullInfo.deviceInfo.lastSeenIp.isNullOrEmpty()
}
