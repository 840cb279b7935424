package io.valleria.app.features.roomprofile.polls.list.domain

import io.valleria.app.features.roomprofile.polls.list.data.LoadedPollsStatus
import io.valleria.app.features.roomprofile.polls.list.data.RoomPollRepository

/**
 * Brings the polls of the last [MIN_DAYS_SYNCED] days in: loads older pages until they span that
 * many days or the room's start is reached. Older ones come with "load more".
 */
class SyncPollsUseCase(
    private val roomPollRepository: RoomPollRepository,
    private val getLoadedPollsStatusUseCase: GetLoadedPollsStatusUseCase,
    private val loadMorePollsUseCase: LoadMorePollsUseCase,
) {
    suspend fun execute(roomId: String): LoadedPollsStatus {
        var status = getLoadedPollsStatusUseCase.execute(roomId)
        while (status.canLoadMore && status.daysSynced < MIN_DAYS_SYNCED) {
            val before = roomPollRepository.getLoadedPollsStatus(roomId)
            status = loadMorePollsUseCase.execute(roomId)
            if (status == before) break
        }
        return status
    }

    companion object {
        const val MIN_DAYS_SYNCED = 30
    }
}
