package io.valleria.core.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The app's notification channels, and what the notifications are posted through.
 */
class NotificationUtils(private val context: Context) {
    private val notificationManager = NotificationManagerCompat.from(context)

    /** Creates the channels the app posts on; creating them again keeps the user's changes. */
    fun createNotificationChannels() {
        listOf(
            NotificationChannel(NOISY_NOTIFICATION_CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel(SILENT_NOTIFICATION_CHANNEL_ID, "Quiet messages", NotificationManager.IMPORTANCE_LOW),
            NotificationChannel(LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID, "Background sync", NotificationManager.IMPORTANCE_MIN),
            NotificationChannel(CALL_NOTIFICATION_CHANNEL_ID, "Calls", NotificationManager.IMPORTANCE_HIGH),
        ).forEach(notificationManager::createNotificationChannel)
    }

    fun cancelAllNotifications() = notificationManager.cancelAll()

    companion object {
        const val NOISY_NOTIFICATION_CHANNEL_ID = "DEFAULT_NOISY_NOTIFICATION_CHANNEL_ID"
        const val SILENT_NOTIFICATION_CHANNEL_ID = "DEFAULT_SILENT_NOTIFICATION_CHANNEL_ID"
        const val LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID = "LISTEN_FOR_EVENTS_NOTIFICATION_CHANNEL_ID"
        const val CALL_NOTIFICATION_CHANNEL_ID = "CALL_NOTIFICATION_CHANNEL_ID"
    }
}
