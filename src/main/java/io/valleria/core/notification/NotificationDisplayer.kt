package io.valleria.core.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Posts and cancels the app's notifications.
 */
class NotificationDisplayer(
    private val context: Context,
) {
    private val notificationManager = NotificationManagerCompat.from(context)

    /** Posts the notification; without the user's permission the system drops it. */
    @SuppressLint("MissingPermission")
    fun showNotificationMessage(tag: String?, id: Int, notification: Notification) {
        notificationManager.notify(tag, id, notification)
    }

    fun cancelNotificationMessage(tag: String?, id: Int) {
        notificationManager.cancel(tag, id)
    }
}
