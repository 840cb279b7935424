package io.valleria.app.features.settings.devices.v2

import io.valleria.app.core.session.clientinfo.MatrixClientInfoContent
import io.valleria.app.features.settings.devices.v2.list.DeviceType
import io.valleria.chat.api.session.crypto.model.DeviceInfo
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel

/** A session of the account as the session manager shows it: what the homeserver lists, with its trust and activity. */
data class DeviceFullInfo(
    val deviceInfo: DeviceInfo,
    /** Null for a session without encryption keys. */
    val roomEncryptionTrustLevel: RoomEncryptionTrustLevel?,
    val isInactive: Boolean,
    val isCurrentDevice: Boolean,
    /** What its user agent tells of the device and client. */
    val deviceExtendedInfo: DeviceExtendedInfo = DeviceExtendedInfo(DeviceType.UNKNOWN),
    /** The client name and version it keeps in the account data, if it records them. */
    val matrixClientInfo: MatrixClientInfoContent? = null,
)
