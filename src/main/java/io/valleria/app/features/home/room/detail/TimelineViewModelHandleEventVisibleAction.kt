/*
 * Forwards a newly visible timeline event to the visible-events source, along with each referenced
 * event that can be found in the room. It also checks the event for chat effects when that
 * preference is on.
 */
package io.valleria.app.features.home.room.detail

import io.valleria.chat.api.session.room.RoomStateLookup

internal suspend fun TimelineViewModel.handleEventVisibleAction(action: RoomDetailAction.TimelineEventTurnsVisible) {
    // Unsent events are not forwarded here, but their referenced events are, whatever their send
    // state.
    if (action.event.root.sendState.isSent()) {
        visibleEventsSource.post(action)
    }
    // Events referenced by this one are treated as visible too
    action.event.annotations?.referencesSummary?.eventIds?.forEach { eventId ->
        RoomStateLookup.getTimelineEvent(room, eventId)?.let { summaryEvent ->
            visibleEventsSource.post(RoomDetailAction.TimelineEventTurnsVisible(summaryEvent))
        }
    }
    if (vectorPreferences.chatEffectsEnabled()) {
        chatEffectManager.checkForEffect(action.event)
    }
}
