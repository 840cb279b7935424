package io.valleria.core.notification

import android.content.Context

/**
 * Shows the notifications that the factory builds.
 */
class NotificationRenderer(
    private val notificationDisplayer: NotificationDisplayer,
    private val notificationFactory: NotificationFactory,
    private val context: Context,
) {
    private var shownRoomIds = emptySet<String>()
    private var shownEventIds = emptySet<String>()

    /** Shows one notification per room with the summary that groups them; rooms no longer there are removed. */
    @Synchronized
    fun render(myUserId: String, roomEvents: Map<String, List<NotifiableMessageEvent>>) {
        val roomNotifications = notificationFactory.toNotifications(roomEvents, myUserId)
        (shownRoomIds - roomEvents.keys).forEach { notificationDisplayer.cancelNotificationMessage(it, ROOM_MESSAGES_NOTIFICATION_ID) }
        shownRoomIds = roomEvents.keys
        roomNotifications.forEach { notificationDisplayer.showNotificationMessage(it.roomId, ROOM_MESSAGES_NOTIFICATION_ID, it.notification) }
        // The summary alerts for a noisy event not shown before; drawn again with nothing new, it stays silent.
        val events = roomEvents.values.flatten()
        val summary = notificationFactory.createSummaryNotification(roomNotifications, alert = events.any { it.noisy && it.eventId !in shownEventIds })
        shownEventIds = events.mapTo(HashSet()) { it.eventId }
        if (summary == null) {
            notificationDisplayer.cancelNotificationMessage(null, SUMMARY_NOTIFICATION_ID)
        } else {
            notificationDisplayer.showNotificationMessage(null, SUMMARY_NOTIFICATION_ID, summary)
        }
    }

    companion object {
        const val SUMMARY_NOTIFICATION_ID = 0
        const val ROOM_MESSAGES_NOTIFICATION_ID = 1
    }
}
