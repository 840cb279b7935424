/*
 * Combines two live streams of the room, its beacon info state events and its timeline. It
 * recomputes the whole list whenever either one emits. An unknown room gives an empty flow that
 * completes without emitting.
 */
package io.valleria.app.features.location.live.map

import androidx.lifecycle.asFlow
import config.AppConfigTask
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow

/** The room's running live location shares, each with the last position related to it, as they change. */
class GetListOfUserLiveLocationUseCase(
    private val session: Session,
    private val userLiveLocationViewStateMapper: UserLiveLocationViewStateMapper,
) {

    fun execute(roomId: String): Flow<List<UserLiveLocationViewState>> {
        val room = session.roomService.get(roomId) ?: return emptyFlow()
        val beaconInfos = room.getCallState().getStateEventsLive(AppConfigTask.beaconInfoTypes().values().first(), QueryStringValue.NoCondition).asFlow()
        // combine emits only after both sources have emitted at least once, and then on every
        // later emission, using the latest value of each.
        return combine(beaconInfos, room.getLiveState().getTimelineEventsLive().asFlow()) { infos, events ->
            val positions = events.filter { it.root.getClearType() == BEACON_LOCATION_TYPE }
            infos.mapNotNull { info ->
                val last = positions.filter { (it.root.getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("event_id") == info.eventId }
                    .maxByOrNull { it.root.originServerTs ?: 0 }
                // Shares the mapper rejects come back null and are dropped by mapNotNull. Sender
                // info is taken from the beacon info's own timeline event, if that event is
                // loaded.
                userLiveLocationViewStateMapper.map(info, events.find { it.eventId == info.eventId }?.senderInfo, last?.root)
            }
        }
    }

    private companion object {
        const val BEACON_LOCATION_TYPE = "m.beacon"
    }
}
