package io.valleria.app.features.roomprofile.polls.detail.domain

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory

/** The event that ended a poll, among the events that refer to the poll's start; null while it runs. */
class GetEndedPollEventIdUseCase(private val activeSessionHolder: ActiveSessionHolder) {

    fun execute(roomId: String, startPollEventId: String): String? {
        val timeline = activeSessionHolder.getSafeActiveSession()?.roomService?.get(roomId)?.liveState ?: return null
        val references = timeline.getTimelineEvent(startPollEventId)?.annotations?.referencesSummary?.eventIds.orEmpty()
        return references.mapNotNull { timeline.getTimelineEvent(it) }
            .firstOrNull { it.root.getClearType() in PollResponseDataFactory.POLL_END_TYPES }
            ?.eventId
    }
}
