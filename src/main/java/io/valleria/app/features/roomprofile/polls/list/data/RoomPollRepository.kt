/*
 * Passes the poll history's reads and older-page loads straight to RoomPollDataSource, adding
 * nothing of its own; the use cases reach the data source through it.
 */
package io.valleria.app.features.roomprofile.polls.list.data

import io.valleria.chat.api.session.room.timeline.TimelineEvent
import kotlinx.coroutines.flow.Flow

class RoomPollRepository(private val roomPollDataSource: RoomPollDataSource) {

    fun getPolls(roomId: String): Flow<List<TimelineEvent>> = roomPollDataSource.getPolls(roomId)

    fun getLoadedPollsStatus(roomId: String): LoadedPollsStatus = roomPollDataSource.getLoadedPollsStatus(roomId)

    suspend fun loadMorePolls(roomId: String): LoadedPollsStatus = roomPollDataSource.loadMorePolls(roomId)
}
