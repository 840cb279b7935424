package io.valleria.app.features.settings.devices.v2.verification

import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo
import io.valleria.chat.api.session.crypto.crosssigning.TrustStatus
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel

/** Another session is judged only once the account has cross-signing: Trusted if verified, Warning if not. */
class GetEncryptionTrustLevelForOtherDeviceUseCase {
    fun execute(currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo, trustStatus: TrustStatus): RoomEncryptionTrustLevel = when {
        !currentSessionCrossSigningInfo.isCrossSigningInitialized -> RoomEncryptionTrustLevel.Default
        trustStatus.isVerified() -> RoomEncryptionTrustLevel.Trusted
        else -> RoomEncryptionTrustLevel.Warning
    }
}
