package io.valleria.app.features.settings.devices.v2.verification

import io.valleria.app.features.settings.devices.CurrentSessionCrossSigningInfo
import io.valleria.chat.api.session.crypto.crosssigning.TrustStatus
import io.valleria.chat.api.session.crypto.model.RoomEncryptionTrustLevel

/** The trust shown for a session: the current one's by its cross-signing, another's by its own trust. */
class GetEncryptionTrustLevelForDeviceUseCase(
    private val getEncryptionTrustLevelForCurrentDeviceUseCase: GetEncryptionTrustLevelForCurrentDeviceUseCase,
    private val getEncryptionTrustLevelForOtherDeviceUseCase: GetEncryptionTrustLevelForOtherDeviceUseCase,
) {
    /** Null for a session without encryption keys. */
    fun execute(currentSessionCrossSigningInfo: CurrentSessionCrossSigningInfo, deviceId: String, trustStatus: TrustStatus?): RoomEncryptionTrustLevel? {
        trustStatus ?: return null
        return if (deviceId == currentSessionCrossSigningInfo.deviceId) {
            getEncryptionTrustLevelForCurrentDeviceUseCase.execute(currentSessionCrossSigningInfo)
        } else {
            getEncryptionTrustLevelForOtherDeviceUseCase.execute(currentSessionCrossSigningInfo, trustStatus)
        }
    }
}
