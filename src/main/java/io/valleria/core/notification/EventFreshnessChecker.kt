package io.valleria.core.notification

import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDefaults

/**
 * Tells whether an event is recent enough to notify about.
 */
class EventFreshnessChecker(
    private val activeSessionDataSource: SessionDefaults,
) {
    /** True once the user's read receipt, sent from any of their devices, stands on the event or after it. */
    fun isOutdated(event: NotifiableMessageEvent): Boolean {
        val session = activeSessionDataSource.currentValue as Session? ?: return false
        val room = session.roomService.get(event.roomId) ?: return false
        val timeline = room.getLiveState()
        val read = room.getReadService().getUserReadReceipt(session.myUserId)?.let(timeline::getTimelineEvent) ?: return false
        return read.displayIndex >= (timeline.getTimelineEvent(event.eventId) ?: return false).displayIndex
    }
}
