package io.valleria.app.features.roomprofile.polls.list.domain

import io.valleria.app.features.roomprofile.polls.list.data.LoadedPollsStatus
import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository

/** Loads the page of the room's history before the oldest loaded event. */
class LoadMorePollsUseCase(private val roomPollRepository: RoomPollRepository) {
    suspend fun execute(roomId: String): LoadedPollsStatus = roomPollRepository.loadMorePolls(roomId)
}
