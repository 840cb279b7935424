package io.valleria.core.voicebroadcast.recording.usecase

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase

/**
 * Looks for the voice broadcasts left running, when the app comes back: each room's live
 * broadcasts, as [GetRoomLiveVoiceBroadcastsUseCase] finds them, are counted; none is stopped here.
 */
class StopOngoingVoiceBroadcastUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
) {
    /** The number of broadcasts that were found still live. */
    fun execute(): Int {
        val session = activeSessionHolder.getSafeActiveSession() ?: return 0
        return session.roomService.getRoomSummaries(io.valleria.chat.api.session.room.roomSummaryQueryParams())
            .sumOf { getRoomLiveVoiceBroadcastsUseCase.execute(it.roomId).size }
    }
}
