package io.valleria.app.features.settings.devices.v2

import io.valleria.app.features.settings.devices.v2.list.DeviceType

/** What a session's user agent tells of it: the kind of device, its system and the client that runs it. */
data class DeviceExtendedInfo(
    val deviceType: DeviceType,
    val deviceOperatingSystem: String? = null,
    val clientName: String? = null,
    val clientVersion: String? = null,
)
