package io.valleria.app.features.location.live

import androidx.lifecycle.asFlow
import config.AppConfigTask
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/** Whether the user's live location share that the beacon info event started still runs. */
class GetLiveLocationShareSummaryUseCase(private val session: Session) {

    data class Summary(val isActive: Boolean)

    /** The share is over once the room's current beacon info of the user is another event, or says it isn't live. */
    fun execute(roomId: String, beaconInfoEventId: String): Flow<Summary> {
        val room = session.roomService.get(roomId) ?: return emptyFlow()
        return room.getCallState().getStateEventLive(AppConfigTask.beaconInfoTypes().values().first(), QueryStringValue.Equals(session.myUserId))
            .asFlow()
            .map { optional ->
                val event = optional.getOrNull()
                Summary(event?.eventId == beaconInfoEventId && event.getClearContent()?.get("live") == true)
            }
    }
}
