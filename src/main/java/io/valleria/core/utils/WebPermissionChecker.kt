/*
 * Decides whether a WebView permission request can be granted from permissions the app already
 * holds. Audio capture needs every entry of audioPermission, and video capture needs every entry
 * of audioAndCameraPermissions, checked on the application context. Any other requested resource
 * makes the answer false. A request with no resources returns true.
 */
package io.valleria.core.utils

import androidx.core.content.ContextCompat
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.PermissionRequest

class WebPermissionChecker {

    fun hasRequiredPermissions(activity: Activity, request: PermissionRequest): Boolean {
        val results = request.resources
        for (permission in results) {
            if (permission == PermissionRequest.RESOURCE_AUDIO_CAPTURE) {
                val permissions = audioPermission
                for (perm in permissions) {
                    if (ContextCompat.checkSelfPermission(activity.applicationContext, perm) != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
            } else if (permission == PermissionRequest.RESOURCE_VIDEO_CAPTURE) {
                val permissions = audioAndCameraPermissions
                for (perm in permissions) {
                    if (ContextCompat.checkSelfPermission(activity.applicationContext, perm) != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
            } else {
                return false
            }
        }
        return true
    }
}
