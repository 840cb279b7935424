/*
 * Robolectric tests that add cameras to the shadow CameraManager and check
 * CameraAvailability.hasRearCamera, and that check vibrate through the shadow Vibrator.
 */
package app.device

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Vibrator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class DeviceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Characteristics with only LENS_FACING set.
     */
    private fun camera(facing: Int) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(CameraCharacteristics.LENS_FACING, facing)
    }

    @Test
    fun rearCameraIsFoundOnlyWhenOneFacesBackOrIsExternal() {
        val manager = context.getSystemService(CameraManager::class.java)
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_FRONT))
        // With only a front camera, no rear camera is found.
        assertFalse(CameraAvailability(context).hasRearCamera())
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_BACK))
        assertTrue(CameraAvailability(context).hasRearCamera())
        shadowOf(manager).removeCamera("1")
        shadowOf(manager).addCamera("2", camera(CameraCharacteristics.LENS_FACING_EXTERNAL))
        // With the back camera removed and an external one added, the result is still true, so an
        // external camera counts as rear.
        assertTrue(CameraAvailability(context).hasRearCamera())
    }

    @Test
    fun vibrateRunsForTheGivenDuration() {
        vibrate(context, 250L)
        // The shadow Vibrator records the duration of the last vibration in milliseconds.
        assertEquals(250L, shadowOf(context.getSystemService(Vibrator::class.java)).milliseconds)
    }
}
