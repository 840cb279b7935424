package io.valleria.app.features.settings.devices.v2.details

import io.valleria.chat.api.session.crypto.model.DeviceInfo

/** The session section shows when the session has a name, an id or a last activity to tell. */
class CheckIfSectionSessionIsVisibleUseCase {
    fun execute(deviceInfo: DeviceInfo): Boolean =
        !deviceInfo.displayName.isNullOrEmpty() || !deviceInfo.deviceId.isNullOrEmpty() || (deviceInfo.lastSeenTs ?: 0) > 0
}
