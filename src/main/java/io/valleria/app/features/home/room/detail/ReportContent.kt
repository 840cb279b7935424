/*
 * Reports an event through the room's reporting service with a fixed score of -100 and the
 * action's reason. It then posts either success or failure as one view event.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.chat.api.query.QueryStringValue

suspend fun reportContent(
    action: RoomDetailAction.ReportContent,
    model: TimelineViewModel,
) {
    val events = try {
        // When reporting a user whose sender id is known, the report targets that sender's
        // m.room.member state event rather than the message.
        if (action.user && action.senderId != null) {
            //Get Last state event from user
            val stateEvent = model.room.stateService().getStateEvent(
                type = "m.room.member",
                stateKey = QueryStringValue.Equals(action.senderId)
            )
            // Falls back to the action's own event id when no member state event is found.
            model.room.reportingService().reportContent(
                eventId = stateEvent?.eventId ?: action.eventId,
                score = -100,
                reason = action.reason
            )
        } else {
            model.room.reportingService().reportContent(
                eventId = action.eventId,
                score = -100,
                reason = action.reason
            )
        }
        RoomDetailViewEvents.ActionSuccess(action)
    } catch (failure: Throwable) {
        RoomDetailViewEvents.ActionFailure(action, failure)
    }
    model._viewEvents.post(events)
}
