package io.valleria.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.core.content.ContextCompat

/** Tells whether the app already holds the system permissions behind what a web page asks for (camera, microphone). */
class CheckWebViewPermissionsUseCase {

    fun execute(context: Context, request: PermissionRequest): Boolean =
        request.resources.all { resource ->
            val permission = systemPermission(resource)
            permission == null || ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

    companion object {
        /** The system permission behind a page resource; null where none is needed. */
        fun systemPermission(resource: String): String? = when (resource) {
            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
            else -> null
        }
    }
}
