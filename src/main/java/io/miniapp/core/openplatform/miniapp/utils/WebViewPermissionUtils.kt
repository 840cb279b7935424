package io.miniapp.core.openplatform.miniapp.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import app.display.PermissionHelper
import res.Strings

/**
 * Asks the user whether a page may use what it asks for (camera, microphone), then asks the system
 * for the permissions behind it, and grants or denies the page's request accordingly.
 */
object WebViewPermissionUtils {
    /** The system permission behind each page resource; a resource not listed here needs none. */
    private val systemPermissions = mapOf(
        PermissionRequest.RESOURCE_VIDEO_CAPTURE to Manifest.permission.CAMERA,
        PermissionRequest.RESOURCE_AUDIO_CAPTURE to Manifest.permission.RECORD_AUDIO,
    )

    fun requestPermissions(
        title: String,
        body: String,
        request: PermissionRequest,
        activity: Activity,
        launcher: ActivityResultLauncher<Array<String>>
    ) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(body)
            .setCancelable(false)
            .setPositiveButton(Strings.ok) { _, _ ->
                val permissions = request.resources.mapNotNull { systemPermissions[it] }.distinct()
                PermissionHelper.requestPermissions(permissions.toTypedArray(), activity, launcher, title, null) { granted, _ ->
                    if (granted) request.grant(request.resources) else request.deny()
                }
            }
            .setNegativeButton(Strings.cancel) { _, _ -> request.deny() }
            .show()
    }

    /** The system's answer to the last request made above. */
    fun onPermissionsResult(permissions: Map<String, Boolean>) {
        PermissionHelper.checkResults(HashMap<String, Boolean?>(permissions), PermissionHelper.callback)
    }
}
