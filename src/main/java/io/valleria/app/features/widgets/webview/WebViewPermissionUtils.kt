package io.valleria.app.features.widgets.webview

import android.content.Context
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import io.valleria.app.R
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.utils.CheckWebViewPermissionsUseCase

/**
 * Asks the user whether a widget's page may use what it asks for (camera, microphone). Allowed, the
 * request is granted at once where the app holds the system permissions behind it ([systemGranted]);
 * else those are asked for through [launcher], whose answer comes back to [onPermissionResult], and
 * the request is granted or denied by it.
 */
class WebViewPermissionUtils(
    private val vectorPreferences: VectorPreferences,
) {
    private var pendingRequest: PermissionRequest? = null

    fun promptForPermissions(context: Context, request: PermissionRequest, systemGranted: Boolean, launcher: ActivityResultLauncher<Array<String>>) {
        val names = request.resources.mapNotNull { resource ->
            when (resource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> context.getString(R.string.miniapp_permission_camera)
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> context.getString(R.string.miniapp_permission_microphone)
                else -> null
            }
        }
        AlertDialog.Builder(context)
            .setTitle(R.string.miniapp_webview_permissions_resource_title)
            .setMessage(names.joinToString(", "))
            .setCancelable(false)
            .setPositiveButton(R.string.widget_permission_allow) { _, _ ->
                if (systemGranted) {
                    request.grant(shownResources(request))
                } else {
                    pendingRequest = request
                    launcher.launch(request.resources.mapNotNull { CheckWebViewPermissionsUseCase.systemPermission(it) }.distinct().toTypedArray())
                }
            }
            .setNegativeButton(R.string.widget_permission_block) { _, _ -> request.deny() }
            .show()
    }

    /** The system's answer to the permissions asked for the pending request. */
    fun onPermissionResult(result: Map<String, Boolean>) {
        val request = pendingRequest ?: return
        pendingRequest = null
        if (result.isNotEmpty() && result.values.all { it }) request.grant(shownResources(request)) else request.deny()
    }

    /** The resources of [request] that the dialog names to the user. */
    private fun shownResources(request: PermissionRequest): Array<String> =
        request.resources.filter {
            it == PermissionRequest.RESOURCE_VIDEO_CAPTURE || it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
        }.toTypedArray()
}
