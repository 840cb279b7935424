/*
 * Reports how far back the room's loaded history reaches and whether older events remain, without
 * loading anything.
 */
package io.valleria.app.features.roomprofile.polls.list.domain

import io.valleria.app.features.roomprofile.polls.list.data.LoadedPollsStatus
import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository

class GetLoadedPollsStatusUseCase(private val roomPollRepository: RoomPollRepository) {
    fun execute(roomId: String): LoadedPollsStatus = roomPollRepository.getLoadedPollsStatus(roomId)
}
