/*
 * Sorts each emission of the repository's poll events by server timestamp, so every timeline
 * change yields a freshly ordered list.
 */
package io.valleria.app.features.roomprofile.polls.list.domain

import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The poll events of the room, newest first. */
class GetPollsUseCase(private val roomPollRepository: RoomPollRepository) {
    fun execute(roomId: String): Flow<List<TimelineEvent>> =
        roomPollRepository.getPolls(roomId).map { events -> events.sortedByDescending { it.root.originServerTs ?: 0 } }
}
