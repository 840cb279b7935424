package io.valleria.core.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import io.valleria.app.R
import io.valleria.app.core.di.BuildMetaModule
import io.valleria.app.features.home.room.threads.ThreadTimelineArgs

/**
 * The app's notification channels, and what the notifications are posted through.
 */
class NotificationUtils(private val context: Context) {
    private val notificationManager = NotificationManagerCompat.from(context)
    private val actionIds = NotificationActionIds(BuildMetaModule.provide(context))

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

    /**
     * The notification of one room's messages: tapping it opens the room (the thread of [threadId]
     * when the latest message was sent in one), tapping "mark as read" or swiping it away clears the room.
     */
    fun buildMessagesListNotification(
        messageStyle: NotificationCompat.MessagingStyle,
        roomId: String,
        threadId: String?,
        roomName: String,
        noisy: Boolean,
        largeIcon: Bitmap?,
        lastMessageTimestamp: Long,
        tickerText: String,
    ): Notification = NotificationCompat.Builder(context, if (noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification)
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setStyle(messageStyle)
        .setGroup(context.packageName)
        .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
        .setLargeIcon(largeIcon)
        .setWhen(lastMessageTimestamp)
        .setTicker(tickerText)
        .setOnlyAlertOnce(!noisy)
        .setContentIntent(openRoomIntent(roomId, threadId, roomName))
        .addAction(0, context.getString(R.string.notification_action_mark_room_read), roomActionIntent(actionIds.markRoomRead, roomId))
        .setDeleteIntent(roomActionIntent(actionIds.dismissRoom, roomId))
        .build()

    /** The notification of an invitation to [roomId]: tapping it opens the room, Join joins it, Reject declines it. */
    fun buildRoomInvitationNotification(roomId: String, roomName: String, text: String, noisy: Boolean, timestamp: Long): Notification =
        NotificationCompat.Builder(context, if (noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(roomName)
            .setContentText(text)
            .setGroup(context.packageName)
            .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
            .setWhen(timestamp)
            .setContentIntent(openRoomIntent(roomId, null, roomName))
            .addAction(0, context.getString(R.string.notification_invitation_join), roomActionIntent(actionIds.join, roomId))
            .addAction(0, context.getString(R.string.notification_invitation_reject), roomActionIntent(actionIds.reject, roomId))
            .setDeleteIntent(roomActionIntent(actionIds.dismissRoom, roomId))
            .build()

    /** The summary over the rooms' notifications, which groups them in the drawer. */
    fun buildSummaryListNotification(
        style: NotificationCompat.InboxStyle,
        compatSummary: String,
        noisy: Boolean,
        lastMessageTimestamp: Long,
        alert: Boolean,
    ): Notification = NotificationCompat.Builder(context, if (noisy) NOISY_NOTIFICATION_CHANNEL_ID else SILENT_NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification)
        .setOnlyAlertOnce(!alert)
        .setStyle(style.setSummaryText(compatSummary))
        .setContentTitle(compatSummary)
        .setGroup(context.packageName)
        .setGroupSummary(true)
        .setWhen(lastMessageTimestamp)
        .setDeleteIntent(roomActionIntent(actionIds.dismissSummary, null))
        .build()

    /** Tells that a media was saved, under the name of its [file]; nothing shows without the right to notify. */
    fun showDownloadedFileNotification(file: java.io.File) = runCatching {
        notificationManager.notify(file.path.hashCode(), NotificationCompat.Builder(context, SILENT_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.downloaded_file, file.name))
            .setContentText(file.path)
            .build())
    }

    /** The notification of a call that rings here: [title] over the caller, a tap opens the call screen ([callIntent]). */
    fun buildIncomingCallNotification(callIntent: Intent, title: String, caller: String): Notification =
        NotificationCompat.Builder(context, CALL_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(caller)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setContentIntent(PendingIntent.getActivity(context, caller.hashCode(), callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()

    /** The notification of a call's screen share, shared since [sharedSince]. */
    fun buildScreenCaptureNotification(sharedSince: Long): Notification =
        NotificationCompat.Builder(context, CALL_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.screen_sharing_notification_title))
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setOngoing(true)
            .setWhen(sharedSince)
            .setUsesChronometer(true)
            .build()

    /** The quiet notification of a background sync, running since [startedAt]. */
    fun buildBackgroundSyncNotification(startedAt: Long): Notification =
        NotificationCompat.Builder(context, LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.background_sync_notification_title))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setWhen(startedAt)
            .build()

    /** Opens [roomId], or its thread [threadId], through the trampoline that a tapped message notification starts. */
    private fun openRoomIntent(roomId: String, threadId: String?, roomName: String): PendingIntent {
        val intent = Intent(context, NotificationMessageTapTrampolineActivity::class.java)
            .setAction(actionIds.action())
            .putExtra("EXTRA_MESSAGE_OPEN_KIND", if (threadId != null) 1 else 0)
            .putExtra("EXTRA_ROOM_ID", roomId)
            .putExtra("EXTRA_THREAD_TIMELINE_ARGS", threadId?.let { ThreadTimelineArgs(roomId, roomName, null, null, it) })
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, roomId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    private fun roomActionIntent(action: String, roomId: String?): PendingIntent {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java)
            .setAction(action)
            .putExtra(NotificationBroadcastReceiver.KEY_ROOM_ID, roomId)
        return PendingIntent.getBroadcast(context, (action + roomId).hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val NOISY_NOTIFICATION_CHANNEL_ID = "DEFAULT_NOISY_NOTIFICATION_CHANNEL_ID"
        const val SILENT_NOTIFICATION_CHANNEL_ID = "DEFAULT_SILENT_NOTIFICATION_CHANNEL_ID"
        const val LISTENING_FOR_EVENTS_NOTIFICATION_CHANNEL_ID = "LISTEN_FOR_EVENTS_NOTIFICATION_CHANNEL_ID"
        const val CALL_NOTIFICATION_CHANNEL_ID = "CALL_NOTIFICATION_CHANNEL_ID"
    }
}
