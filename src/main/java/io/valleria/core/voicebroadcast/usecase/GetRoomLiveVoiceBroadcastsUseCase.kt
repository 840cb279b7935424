package io.valleria.core.voicebroadcast.usecase

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.voicebroadcast.VoiceBroadcastConstants
import io.valleria.core.voicebroadcast.VoiceBroadcastState
import io.valleria.core.voicebroadcast.voiceBroadcastState

/** The voice broadcasts that are live in a room: the current info event of each member whose broadcast has not stopped. */
class GetRoomLiveVoiceBroadcastsUseCase(private val activeSessionHolder: ActiveSessionHolder) {
    fun execute(roomId: String): List<Event> {
        val room = activeSessionHolder.getSafeActiveSession()?.roomService?.get(roomId) ?: return emptyList()
        return room.getRoomSummary().getRoomMembers(Membership.activeMemberships())
            .mapNotNull { room.getCallState().getStateEvent(VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO, QueryStringValue.Equals(it.userId)) }
            .filter { it.voiceBroadcastState().let { state -> state != null && state != VoiceBroadcastState.STOPPED } }
    }
}
