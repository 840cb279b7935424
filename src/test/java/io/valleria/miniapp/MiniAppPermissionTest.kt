/*
 * Drives the WebView chrome client of a launched mini app the way a page would. A camera
 * permission request goes through the app's own dialog and then through the Android runtime
 * permission. A file input opens the system picker, and the picker's result is handed back to the
 * page's callback. Both tests launch app-1 over a plain FragmentActivity and reach the fragment's
 * WebView through Robolectric shadows.
 */
package io.valleria.miniapp

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import androidx.fragment.app.FragmentActivity
import io.miniapp.core.openplatform.miniapp.WebAppLaunchWithDialogParameters
import io.miniapp.core.openplatform.miniapp.ui.DefaultWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class MiniAppPermissionTest {
    @get:Rule
    val platform = PlatformTestRule()

    /** A page's request, as the WebView hands it over. */
    private class PageRequest : PermissionRequest() {
        // Records how the code under test answered the request, so the test can read it after the
        // dialog closes; null means it has not been answered yet.
        var answer: String? = null
        override fun getOrigin(): Uri = Uri.parse("https://shop.example")
        // Only video capture is requested, and the dialog for it is expected to read "camera".
        override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
        // A grant records the granted resource names joined with ", ", so granting only video
        // capture reads "granted " followed by that one constant.
        override fun grant(resources: Array<out String>) { answer = "granted " + resources.joinToString() }
        override fun deny() { answer = "denied" }
    }

    @Test
    fun aPageGetsTheCameraOnlyWhenTheUserAndTheSystemAllowIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        val chrome = shadowOf(app.webViewHolder.webView!!).webChromeClient

        // Each call sends a fresh request to the chrome client and checks the dialog it raised. It
        // then presses the given button and runs the looper, so the answer has landed before it is
        // read.
        fun ask(button: Int): PageRequest = PageRequest().also { request ->
            chrome.onPermissionRequest(request)
            val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals("camera", shadowOf(dialog).message.toString())
            dialog.getButton(button).performClick()
            platform.idle()
        }

        // Declining in the app's dialog ends with the request denied.
        assertEquals("denied", ask(DialogInterface.BUTTON_NEGATIVE).answer)

        // Accepting in the dialog while the app does not hold the camera permission makes the
        // activity request that runtime permission.
        val systemRefused = ask(DialogInterface.BUTTON_POSITIVE)
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.CAMERA))
        // The system's refusal is fed back through the activity's result callback, and the page's
        // request ends denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("denied", systemRefused.answer)

        // With the permission now held, accepting in the dialog grants the page the video-capture
        // resource.
        shadowOf(platform.application).grantPermissions(Manifest.permission.CAMERA)
        assertEquals("granted " + PermissionRequest.RESOURCE_VIDEO_CAPTURE, ask(DialogInterface.BUTTON_POSITIVE).answer)
    }

    /** A page's file input opens the system's picker, and the file the user picked goes back to the page. */
    @Test
    fun aPagesFileInputGetsTheFileTheUserPicked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val app = platform.launch(WebAppLaunchWithDialogParameters.Builder().context(activity).owner(activity)
            .miniAppId("app-1").build()) as DefaultWebViewFragment
        val webView = app.webViewHolder.webView!!
        var picked: List<Uri>? = null
        // Describes a single-file image input; createIntent builds the intent the picker is
        // expected to be started with.
        val input = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // onShowFileChooser returns true when the client takes the request; the callback stores
        // the picked URIs as a list, or null.
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, { picked = it?.toList() }, input))
        platform.idle()

        // The chooser is started for a result from the host activity, and its intent keeps the
        // action and type that createIntent set.
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.action to picker.type)
        // Delivering RESULT_OK with one data URI through the activity ends with exactly that URI
        // in the page's callback.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.parse("content://files/photo.png")))
        platform.idle()
        assertEquals(listOf(Uri.parse("content://files/photo.png")), picked)
    }
}
