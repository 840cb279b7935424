package io.valleria.core.voicebroadcast.recording.usecase

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.voicebroadcast.VoiceBroadcastConstants
import io.valleria.core.voicebroadcast.VoiceBroadcastState
import io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase
import io.valleria.core.voicebroadcast.voiceBroadcastId
import timber.log.Timber

/**
 * Stops the voice broadcasts that the user left running, when the app comes back (the app was
 * killed while recording): each of the user's own live broadcasts, as [GetRoomLiveVoiceBroadcastsUseCase]
 * finds them, gets its info event again with the state 'stopped', as the recorder's own stop sends it.
 * Other members' broadcasts are theirs to stop.
 */
class StopOngoingVoiceBroadcastUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
) {
    suspend fun execute() {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        session.roomService.getRoomSummaries(io.valleria.chat.api.session.room.roomSummaryQueryParams()).forEach { summary ->
            getRoomLiveVoiceBroadcastsUseCase.execute(summary.roomId).filter { it.senderId == session.myUserId }.forEach { info ->
                runCatching {
                    session.roomService.get(summary.roomId)?.getCallState()?.sendStateEvent(VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO,
                        session.myUserId, mapOf(VoiceBroadcastConstants.KEY_STATE to VoiceBroadcastState.STOPPED.value,
                            "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to info.voiceBroadcastId())))
                }.onFailure { Timber.w(it, "The voice broadcast left running in ${summary.roomId} was not stopped") }
            }
        }
    }
}
