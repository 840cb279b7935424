/*
 * Keeps camera states, callbacks and torch flags in maps keyed by long ids or camera ids, along
 * with one shared lock object.
 */
package camera

import android.hardware.camera2.CameraManager

internal class CameraRegistry(private val cameraManager: CameraManager) {
    private val lock = Any()
    private val states = mutableMapOf<Long, CameraState2>()
    private val callbacks = mutableMapOf<Long, CameraCallback>()
    private val torchStates = mutableMapOf<CameraId, Boolean>()

    companion object
}
