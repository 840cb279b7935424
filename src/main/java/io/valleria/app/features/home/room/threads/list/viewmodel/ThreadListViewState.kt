package io.valleria.app.features.home.room.threads.list.viewmodel

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.home.room.threads.list.views.ThreadListArgs
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/** A thread of the room: its root message, its latest answer and how many answers it has. */
data class ThreadSummary(
    val root: TimelineEvent,
    val latestEvent: TimelineEvent,
    val numberOfThreads: Int,
)

/** The threads of a room, newest activity first. */
data class ThreadListViewState(
    val roomId: String,
    val rootThreadEventList: List<ThreadSummary> = emptyList(),
) : MavericksState {
    constructor(args: ThreadListArgs) : this(roomId = args.roomId)
}
