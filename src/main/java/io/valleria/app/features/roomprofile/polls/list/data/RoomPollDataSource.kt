package io.valleria.app.features.roomprofile.polls.list.data

import androidx.lifecycle.asFlow
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import io.valleria.chat.api.session.room.timeline.RoomTimeline
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import java.util.concurrent.TimeUnit

/** The polls of a room as its loaded timeline holds them, and the loading of older pages of that timeline. */
class RoomPollDataSource(private val activeSessionHolder: ActiveSessionHolder) {

    private fun timeline(roomId: String): RoomTimeline? = activeSessionHolder.getSafeActiveSession()?.roomService?.get(roomId)?.liveState

    /** The poll events of the room (starts, responses and ends), again each time the timeline changes. */
    fun getPolls(roomId: String): Flow<List<TimelineEvent>> =
        timeline(roomId)?.getTimelineEventsLive()?.asFlow()?.map { events -> events.filter { it.root.getClearType() in POLL_TYPES } } ?: emptyFlow()

    fun getLoadedPollsStatus(roomId: String): LoadedPollsStatus {
        val events = timeline(roomId)?.getTimelineEvents().orEmpty()
        val oldest = events.mapNotNull { it.root.originServerTs }.minOrNull() ?: System.currentTimeMillis()
        return LoadedPollsStatus(
            // The room's creation is its first event: once it is loaded, there is nothing older.
            canLoadMore = events.none { it.root.getClearType() == "m.room.create" },
            daysSynced = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - oldest).toInt(),
        )
    }

    suspend fun loadMorePolls(roomId: String): LoadedPollsStatus {
        timeline(roomId)?.paginateBackward(PAGE_SIZE)
        return getLoadedPollsStatus(roomId)
    }

    companion object {
        private const val PAGE_SIZE = 50
        private val POLL_TYPES = PollResponseDataFactory.POLL_START_TYPES + PollResponseDataFactory.POLL_RESPONSE_TYPES + PollResponseDataFactory.POLL_END_TYPES
    }
}
