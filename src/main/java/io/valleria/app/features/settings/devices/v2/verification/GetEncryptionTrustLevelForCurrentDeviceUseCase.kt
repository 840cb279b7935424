package io.valleria.app.features.settings.devices.v2.verification

import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel

/** Trusted once this session is verified with the account's cross-signing keys; Warning while it isn't. */
class GetEncryptionTrustLevelForCurrentDeviceUseCase {
    fun execute(currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo): RoomEncryptionTrustLevel = when {
        !currentSessionCrossSigningInfo.isCrossSigningInitialized -> RoomEncryptionTrustLevel.Default
        currentSessionCrossSigningInfo.isCrossSigningVerified -> RoomEncryptionTrustLevel.Trusted
        else -> RoomEncryptionTrustLevel.Warning
    }
}
