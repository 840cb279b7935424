/*
 * Drives PermissionHelper with a real Robolectric activity and a fake result launcher that records
 * each permission request instead of showing the system dialog. Results come through a callback as
 * pairs of (granted, sent to settings). A granted permission is never requested again. The app's
 * rationale dialog appears before a request only while the system does not want its own rationale,
 * and the request starts only after OK. checkResults reports a denial as sent to settings only in
 * the case where the system shows no rationale.
 */
package app.display

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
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
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PermissionHelperTest {
    @Test
    fun onlyMissingPermissionsAreAskedForAndADenialIsReported() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // CAMERA is granted beforehand, so only RECORD_AUDIO can ever be requested.
        shadowOf(activity.application).grantPermissions(CAMERA)
        val launched = mutableListOf<List<String>>()
        val launcher = object : ActivityResultLauncher<Array<String>>() {
            override fun launch(input: Array<String>, options: ActivityOptionsCompat?) { launched += input.toList() }
            override fun unregister() = Unit
            override fun getContract() = ActivityResultContracts.RequestMultiplePermissions()
        }
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        val callback = { granted: Boolean, toSettings: Boolean -> results += granted to toSettings; Unit }

        // With everything already granted, the call returns true, reports (true, false) at once
        // and launches nothing.
        assertTrue(PermissionHelper.requestPermissions(arrayOf(CAMERA), activity, launcher, "t", null, callback))
        // A missing permission makes the call return false and wait for the result instead.
        assertFalse(PermissionHelper.requestPermissions(arrayOf(CAMERA, RECORD_AUDIO), activity, launcher, "t", "why", callback))
        // The system shows no rationale of its own here, so the app's comes first; OK asks.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog's click is handled through the main looper, so it must run before the launch
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf(RECORD_AUDIO)), launched)
        PermissionHelper.checkResults(mutableMapOf(RECORD_AUDIO to false), callback)
        // The denial arrived while the system showed no rationale, so it is reported as needing
        // the settings screen.
        assertEquals(listOf(true to false, false to true), results)
        // Once the system says a rationale should be shown, the app's dialog is skipped and a denial sends nobody to settings.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        assertFalse(PermissionHelper.requestPermissions(arrayOf(RECORD_AUDIO), activity, launcher, "t", "why", callback))
        // The second launch happens without any click, which shows that no app dialog stood in the
        // way.
        assertEquals(2, launched.size)
        PermissionHelper.checkResults(mutableMapOf(RECORD_AUDIO to false), callback)
        assertEquals(false to false, results.last())
    }
}
