/*
 * Scans camera2 ids for a rear or external lens facing, and uses the deprecated Camera API only as
 * a fallback.
 */
package app.device

import androidx.core.content.ContextCompat
import android.content.Context
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

class CameraAvailability(private val context: Context) {

    /** True if a camera faces back or is external; without a camera service, any legacy camera counts. */
    @Suppress("DEPRECATION")
    fun hasRearCamera(): Boolean {
        val cameraManager = ContextCompat.getSystemService(context, CameraManager::class.java)
            ?: return Camera.getNumberOfCameras() > 0

        // Stops at the first match, and an empty id list gives false.
        return cameraManager.cameraIdList.any { cameraId ->
            val lensFacing = cameraManager
                .getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.LENS_FACING)
            // A null lens facing matches neither constant, so that camera is skipped.
            lensFacing == CameraCharacteristics.LENS_FACING_BACK ||
                lensFacing == CameraCharacteristics.LENS_FACING_EXTERNAL
        }
    }
}
