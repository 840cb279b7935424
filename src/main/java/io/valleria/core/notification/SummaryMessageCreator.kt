/*
 * Builds the group summary: one inbox line per room, newest room first, and a plural count of all
 * rooms' messages. The channel is noisy if any room is noisy.
 */
package io.valleria.core.notification

import android.app.Notification
import androidx.core.app.NotificationCompat
import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/**
 * Builds the summary notification over all rooms.
 */
class SummaryMessageCreator(
    private val stringProvider: StringProvider,
    private val notificationUtils: NotificationUtils,
) {
    fun createSummaryNotification(roomNotifications: List<RoomNotification>, alert: Boolean): Notification {
        val style = NotificationCompat.InboxStyle()
        roomNotifications.sortedByDescending { it.latestTimestamp }.forEach { style.addLine(it.summaryLine) }
        // Rooms with 2 and 3 messages give 5, which serves as both the plural quantity and the
        // format argument. maxOf below throws on an empty list, so callers must pass at least one
        // room.
        val messageCount = roomNotifications.sumOf { it.messageCount }
        val summary = stringProvider.getQuantityString(R.plurals.notification_new_messages_in_rooms, messageCount, messageCount)
        return notificationUtils.buildSummaryListNotification(
            style,
            summary,
            noisy = roomNotifications.any { it.noisy },
            lastMessageTimestamp = roomNotifications.maxOf { it.latestTimestamp },
            alert,
        )
    }
}
