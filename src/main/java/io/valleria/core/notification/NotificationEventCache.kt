package io.valleria.core.notification

/**
 * The notifiable events already shown.
 */
class NotificationEventCache {
    private val seenEventIds = LinkedHashSet<String>()

    /** Records the event; false when it was seen before, so it is not shown a second time. */
    fun add(eventId: String): Boolean {
        if (!seenEventIds.add(eventId)) return false
        if (seenEventIds.size > MAX_SEEN_EVENTS) seenEventIds.remove(seenEventIds.first())
        return true
    }

    private companion object {
        const val MAX_SEEN_EVENTS = 100
    }
}
