/*
 * Builds one silent notification, titled as live sharing and stamped with the clock's current
 * time. The service passes it to startForeground.
 */
package io.valleria.app.features.location.live.tracking

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import io.valleria.app.R
import io.valleria.core.notification.NotificationActionIds
import io.valleria.core.notification.NotificationUtils
import io.valleria.core.resources.StringProvider
import io.valleria.lib.core.utils.timer.Clock

/** The notification that shows while the user's live location is shared. */
class LiveLocationNotificationBuilder(
    private val context: Context,
    private val stringProvider: StringProvider,
    private val clock: Clock,
    private val actionIds: NotificationActionIds,
) {
    /**
     * Marked ongoing so it stays while sharing runs. A new one with a fresh time is built on every
     * start command.
     */
    fun buildLiveLocationSharingNotification(): Notification =
        NotificationCompat.Builder(context, NotificationUtils.SILENT_NOTIFICATION_CHANNEL_ID)
            .setContentTitle(stringProvider.getString(R.string.location_share_live_enabled))
            .setSmallIcon(R.drawable.ic_notification)
            .setWhen(clock.now())
            .setOngoing(true)
            .build()
}
