package io.valleria.core.notification

import android.Manifest
import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Whether the app may post notifications: always before Android 13, else once the user allowed it. */
class NotificationPermissionManager(private val context: Context) {
    fun isPermissionGranted(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks for the permission to post notifications where Android asks for it and the app has it
     * not yet; [launcher] gets the answer. [postNotificationPermissionEnabled] true asks again even
     * where the app has it; [manageSettingsIfDenied] is for the caller's answer to a refusal.
     */
    @Suppress("UNUSED_PARAMETER")
    fun requestPermission(
        activity: Activity,
        launcher: ActivityResultLauncher<Array<String>>,
        postNotificationPermissionEnabled: Boolean = false,
        manageSettingsIfDenied: Boolean = false,
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (postNotificationPermissionEnabled || !isPermissionGranted()) launcher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
    }

    /** Takes the app's notifications of this device away: those shown are removed. */
    fun disableForDevice(activity: Activity) {
        NotificationManagerCompat.from(activity).cancelAll()
    }
}
