/*
 * Builds one Android notification for a room from its pending message events. Title, kind and
 * timestamps come from the last event, and every event becomes a MessagingStyle message.
 * NotificationUtils then builds either an invitation or a message-list notification, which
 * RoomNotification wraps with a summary line, a count and a noisy flag.
 */
package io.valleria.core.notification

import android.app.Notification
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import io.valleria.app.R
import io.valleria.core.resources.StringProvider

/**
 * Builds the notification of one room's messages.
 */
class GroupMessageCreator(
    private val notificationBitmapLoader: NotificationBitmapLoader,
    private val stringProvider: StringProvider,
    private val notificationUtils: NotificationUtils,
) {
    /**
     * The events must not be empty, because last() throws on an empty list.
     */
    fun createRoomMessage(roomId: String, events: List<NotifiableMessageEvent>, myUserId: String): RoomNotification {
        val lastEvent = events.last()
        // The title falls back from the room name to the sender name to the room id, so a direct
        // chat with no room name shows its sender.
        val roomName = lastEvent.roomName ?: lastEvent.senderName ?: roomId
        val style = NotificationCompat.MessagingStyle(Person.Builder().setKey(myUserId).setName(myUserId).build())
            .setConversationTitle(roomName.takeIf { !lastEvent.roomIsDirect })
            .setGroupConversation(!lastEvent.roomIsDirect)
        // Outgoing messages get a null sender, which MessagingStyle attributes to the user given
        // in its constructor.
        events.forEach { event ->
            val sender = if (event.outGoingMessage) null else Person.Builder()
                .setKey(event.senderId)
                .setName(event.senderName ?: stringProvider.getString(R.string.notification_unknown_sender))
                .build()
            style.addMessage(event.body ?: stringProvider.getString(R.string.notification_new_message), event.timestamp, sender)
        }
        val tickerText = "${lastEvent.senderName.orEmpty()}: ${lastEvent.body.orEmpty()}"
        // The last event decides the kind: for an invitation, the style built above and the
        // earlier messages' bodies go unused.
        val notification: Notification = if (lastEvent.isInvitation) {
            notificationUtils.buildRoomInvitationNotification(roomId, roomName, lastEvent.body.orEmpty(), events.any { it.noisy }, lastEvent.timestamp)
        } else notificationUtils.buildMessagesListNotification(
            style,
            roomId,
            lastEvent.threadId,
            roomName,
            noisy = events.any { it.noisy },
            largeIcon = notificationBitmapLoader.getRoomBitmap(null),
            lastMessageTimestamp = lastEvent.timestamp,
            tickerText = tickerText,
        )
        return RoomNotification(roomId, notification, summaryLine = "$roomName: ${lastEvent.body.orEmpty()}", messageCount = events.size,
            latestTimestamp = lastEvent.timestamp, noisy = events.any { it.noisy })
    }
}

/** A room's notification, with what the summary shows of it. */
data class RoomNotification(
    val roomId: String,
    val notification: Notification,
    val summaryLine: String,
    val messageCount: Int,
    val latestTimestamp: Long,
    val noisy: Boolean,
)
