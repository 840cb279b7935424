package io.valleria.core.notification

import android.app.Notification

/**
 * Turns queued events into notifications.
 */
class NotificationFactory(
    private val notificationUtils: NotificationUtils,
    private val groupMessageCreator: GroupMessageCreator,
    private val summaryMessageCreator: SummaryMessageCreator,
) {
    fun toNotifications(roomEvents: Map<String, List<NotifiableMessageEvent>>, myUserId: String): List<RoomNotification> =
        roomEvents.map { (roomId, events) -> groupMessageCreator.createRoomMessage(roomId, events, myUserId) }

    /** The summary, or null when no room has a notification left; it sounds only when [alert]. */
    fun createSummaryNotification(roomNotifications: List<RoomNotification>, alert: Boolean): Notification? =
        roomNotifications.takeIf { it.isNotEmpty() }?.let { summaryMessageCreator.createSummaryNotification(it, alert) }
}
