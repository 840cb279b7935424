package io.valleria.core.notification

import io.valleria.auth.api.session.Session
import io.valleria.auth.api.session.SessionDefaults

/**
 * Tells whether an event is recent enough to notify about.
 */
class EventFreshnessChecker(
    private val activeSessionDataSource: SessionDefaults,
) {
    /** True once the user, from any of their devices, answered in the room after the event or has their read receipt on it or after it. */
    fun isOutdated(event: NotifiableMessageEvent): Boolean {
        val session = activeSessionDataSource.currentValue as Session? ?: return false
        val room = session.roomService.get(event.roomId) ?: return false
        val timeline = room.getLiveState()
        val shown = timeline.getTimelineEvent(event.eventId) ?: return false
        if (timeline.getTimelineEvents().any { it.senderInfo.userId == session.myUserId && !it.root.isStateEvent() && it.displayIndex > shown.displayIndex }) return true
        val read = room.getReadService().getUserReadReceipt(session.myUserId)?.let(timeline::getTimelineEvent) ?: return false
        return read.displayIndex >= shown.displayIndex
    }
}
