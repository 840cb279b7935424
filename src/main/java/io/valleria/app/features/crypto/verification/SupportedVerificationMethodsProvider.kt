package io.valleria.app.features.crypto.verification

import app.device.CameraAvailability
import io.valleria.chat.api.session.crypto.verification.VerificationMethod

/**
 * The verification methods this device supports.
 */
class SupportedVerificationMethodsProvider(
    private val hardwareInfo: CameraAvailability,
) {
    /** SAS and showing a QR code always; scanning one only with a rear camera. */
    fun provide(): List<String> = listOfNotNull(VerificationMethod.SAS, VerificationMethod.QR_CODE_SHOW, VerificationMethod.RECIPROCATE,
            VerificationMethod.QR_CODE_SCAN.takeIf { runCatching { hardwareInfo.hasRearCamera() }.getOrDefault(false) })
}
