package io.valleria.core.notification

/**
 * The notifiable events waiting to be shown.
 */
class NotificationEventQueue(
    private val eventFreshnessChecker: EventFreshnessChecker,
    private val notificationEventCache: NotificationEventCache,
) {
    private val events = mutableListOf<NotifiableMessageEvent>()

    /** Adds the event, or replaces the one it edits; an event already shown once is left out. */
    fun onNotifiableEventReceived(event: NotifiableMessageEvent) {
        val index = events.indexOfFirst { it.eventId == event.eventId }
        when {
            index >= 0 -> events[index] = event
            notificationEventCache.add(event.eventId) -> events.add(event)
        }
    }

    fun clearMessagesForRoom(roomId: String) {
        events.removeAll { it.roomId == roomId }
    }

    /** A room's entries are its messages, or the invitation to it. */
    fun removeRoom(roomId: String) = clearMessagesForRoom(roomId)

    fun dismissRoomInvitation(roomId: String) = clearMessagesForRoom(roomId)

    fun clearAll() = events.clear()

    /** The events per room, in the order they came; those read meanwhile (on another device too) are dropped. */
    fun roomEvents(): Map<String, List<NotifiableMessageEvent>> = events.apply { removeAll(eventFreshnessChecker::isOutdated) }.groupBy { it.roomId }
}
