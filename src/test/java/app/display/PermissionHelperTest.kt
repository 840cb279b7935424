package app.display

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    @Test
    fun onlyMissingPermissionsAreAskedForAndADenialIsReported() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(activity.application).grantPermissions(CAMERA)
        val launched = mutableListOf<List<String>>()
        val launcher = object : ActivityResultLauncher<Array<String>>() {
            override fun launch(input: Array<String>, options: ActivityOptionsCompat?) { launched += input.toList() }
            override fun unregister() = Unit
            override fun getContract() = ActivityResultContracts.RequestMultiplePermissions()
        }
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        val callback = { granted: Boolean, toSettings: Boolean -> results += granted to toSettings; Unit }

        assertTrue(PermissionHelper.requestPermissions(arrayOf(CAMERA), activity, launcher, "t", null, callback))
        assertFalse(PermissionHelper.requestPermissions(arrayOf(CAMERA, RECORD_AUDIO), activity, launcher, "t", null, callback))
        assertEquals(listOf(listOf(RECORD_AUDIO)), launched)
        PermissionHelper.checkResults(mutableMapOf(RECORD_AUDIO to false), callback)
        assertEquals(listOf(true to false, false to true), results)
    }
}
