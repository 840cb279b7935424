package io.valleria.app.features.home.room.list.usecase

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.settings.VectorPreferences
import io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase

/**
 * The event a room list shows under a room's name: the room's latest previewable event, with its edits, unless a
 * voice broadcast is live there, which then stands in its place.
 */
class GetLatestPreviewableEventUseCase(
    private val sessionHolder: ActiveSessionHolder,
    private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
    private val vectorPreferences: VectorPreferences,
) {
    fun execute(roomId: String): TimelineEvent? {
        val session = sessionHolder.getSafeActiveSession() ?: return null
        val roomSummary = session.roomService.getRoomSummary(roomId) ?: return null
        val liveBroadcast = getRoomLiveVoiceBroadcastsUseCase.execute(roomId).lastOrNull()
        val latest = liveBroadcast?.let { event ->
            session.roomService.get(roomId)?.getLiveState()?.getTimelineEvent(event.eventId ?: return@let null)
        } ?: roomSummary.latestPreviewableEvent ?: return null
        // The room's timeline gives the event with its latest edit.
        return session.roomService.get(roomId)?.getLiveState()?.getTimelineEvent(latest.eventId) ?: latest
    }
}
