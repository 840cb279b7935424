package io.valleria.app.features.roomprofile.polls.list.domain

import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository

/**
 * Called when the poll history closes. The history reads the room's own timeline, which the
 * session keeps for the room screen too, so there is nothing of the history's own to release.
 */
class DisposePollHistoryUseCase(@Suppress("unused") private val roomPollRepository: RoomPollRepository) {
    fun execute() = Unit
}
