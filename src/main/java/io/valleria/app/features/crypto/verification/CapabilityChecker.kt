package io.valleria.app.features.crypto.verification

import android.content.Context
import app.device.CameraAvailability

/**
 * Tells which verification methods this device can offer.
 */
class CapabilityChecker(
    private val context: Context,
) {
    fun canScanQrCode(): Boolean = runCatching { CameraAvailability(context).hasRearCamera() }.getOrDefault(false)
}
