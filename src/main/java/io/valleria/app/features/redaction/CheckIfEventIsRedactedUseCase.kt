package io.valleria.app.features.redaction

import io.valleria.auth.api.session.Session

/** Whether an event of a room has been deleted. */
class CheckIfEventIsRedactedUseCase(private val session: Session) {

    fun execute(roomId: String, eventId: String): Boolean =
        session.roomService.get(roomId)?.getLiveState()?.getTimelineEvent(eventId)?.root?.isRedacted() == true
}
