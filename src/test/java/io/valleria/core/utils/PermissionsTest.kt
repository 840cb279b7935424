/*
 * Robolectric tests for the permission helpers. The first test follows one request from start to
 * finish: registerForPermissions supplies a launcher and a (granted, rationale) callback.
 * requestPermissions shows a rationale dialog, its positive button launches the system request,
 * and the system result comes back to the callback. The second test checks which capture resources
 * WebPermissionChecker lets a web page have as the app's permissions are granted one by one.
 */
package io.valleria.core.utils

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import io.valleria.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    /**
     * The controller is only built here. The test then calls create() before registering the
     * launcher and start() after it, because a result launcher must be registered before the
     * activity reaches STARTED.
     */
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)
    /**
     * The theme is set before create(), so the dialog shown later inflates with the app's theme
     * and not the platform default.
     */
    private val activity = controller.get().apply { setTheme(R.style.Theme_Valleria) }

    @Test
    fun aDeniedPermissionIsExplainedThenAskedForAndTheGrantReachesTheCallback() {
        controller.create()
        // Each callback call appends one (granted, rationale) pair, so the list's length counts
        // how often the callback ran.
        val results = mutableListOf<Pair<Boolean, Boolean>>()
        val launcher = activity.registerForPermissions { granted, rationale -> results += granted to rationale }
        controller.start().resume()

        // The system would explain the camera first, so the app shows its own message before asking.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        // The microphone is already granted: only the camera is asked for.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The result is false because the request is not yet satisfied: with a rationale due for
        // the camera, a dialog is shown before anything is requested.
        assertFalse(requestPermissions(audioAndCameraPermissions, activity, launcher, R.string.permission_dialog_title))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the button click, so the shadow activity has recorded the
        // permission request before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(cameraPermission, asked.requestedPermissions.toList())

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The result goes through the activity's deprecated callback. The activity routes it to
        // the registered launcher, which then calls the callback above.
        @Suppress("DEPRECATION")
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(true to false), results)
        // Granted now: nothing more is asked.
        assertTrue(requestPermissions(cameraPermission, activity, launcher))
    }

    @Test
    fun webPagesGetTheMicrophoneAndCameraOnlyWithTheirPermissions() {
        // Each check reads only the resources of the stub request and the permissions granted to
        // the activity at that moment.
        val checker = WebPermissionChecker()
        val audio = request(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        val video = request(PermissionRequest.RESOURCE_VIDEO_CAPTURE)
        assertFalse(checker.hasRequiredPermissions(activity, audio))
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(checker.hasRequiredPermissions(activity, audio))
        // Video needs the camera as well as the microphone; other resources are refused.
        assertFalse(checker.hasRequiredPermissions(activity, video))
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(checker.hasRequiredPermissions(activity, video))
        assertFalse(checker.hasRequiredPermissions(activity, request(PermissionRequest.RESOURCE_MIDI_SYSEX)))
    }

    /**
     * Builds a request for the given resources. Its grant and deny do nothing, so the checker's
     * boolean result is all that the test observes.
     */
    private fun request(vararg resources: String) = object : PermissionRequest() {
        override fun getOrigin(): Uri = Uri.parse("https://example.org")
        override fun getResources(): Array<String> = arrayOf(*resources)
        override fun grant(resources: Array<out String>?) = Unit
        override fun deny() = Unit
    }
}
