package io.valleria.core.notification

import android.content.Context
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDefaults
import io.valleria.core.resources.BuildMeta
import io.valleria.core.settings.VectorPreferences

/**
 * The notification drawer's content: which rooms' notifications are shown; a room's notifications
 * are not shown while the user looks at that room.
 */
class NotificationDrawerManager(
    private val context: Context,
    private val notificationDisplayer: NotificationDisplayer,
    private val vectorPreferences: VectorPreferences,
    private val activeSessionDataSource: SessionDefaults,
    private val notificationFactory: NotificationFactory,
    private val notificationRenderer: NotificationRenderer,
    private val notificationEventQueue: NotificationEventQueue,
    private val buildMeta: BuildMeta,
) {
    var currentRoomId: String? = null
        private set

    /** While the user looks at a room, its notifications are removed and none are shown for it. */
    fun setCurrentRoom(roomId: String?) {
        currentRoomId = roomId
        roomId?.let(::clearMessagesForRoom) ?: refreshNotificationDrawer()
    }

    /** Changes the queued events, then shows the drawer again from them; those of the room on screen, seen there, are dropped. */
    fun updateEvents(action: (NotificationEventQueue) -> Unit) {
        synchronized(notificationEventQueue) {
            action(notificationEventQueue)
            currentRoomId?.let(notificationEventQueue::clearMessagesForRoom)
        }
        refreshNotificationDrawer()
    }

    /** Queues the events and shows them, unless this device's notifications are off. */
    fun onNotifiableEventsReceived(events: List<NotifiableMessageEvent>) {
        if (vectorPreferences.areNotificationEnabledForDevice()) updateEvents { queue -> events.forEach(queue::onNotifiableEventReceived) }
    }

    fun clearMessagesForRoom(roomId: String) = updateEvents { it.clearMessagesForRoom(roomId) }

    /** Removes every notification, as sign-out does. */
    fun clearAllEvents() {
        updateEvents { it.clearAll() }
        NotificationUtils(context).cancelAllNotifications()
    }

    private fun refreshNotificationDrawer() {
        val roomEvents = synchronized(notificationEventQueue) { notificationEventQueue.roomEvents() } - currentRoomId.orEmpty()
        val myUserId = (activeSessionDataSource.currentValue as Session?)?.myUserId.orEmpty()
        notificationRenderer.render(myUserId, roomEvents)
    }
}
