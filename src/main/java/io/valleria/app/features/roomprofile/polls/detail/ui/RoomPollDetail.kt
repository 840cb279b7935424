package io.valleria.app.features.roomprofile.polls.detail.ui

import io.valleria.app.features.home.room.detail.timeline.factory.PollItemViewStateFactory

/** A poll as its detail page shows it; [endedPollEventId] is the event that ended it, if it ended. */
data class RoomPollDetail(
    val creationTimestamp: Long,
    val isEnded: Boolean,
    val endedPollEventId: String?,
    val pollItemViewState: PollItemViewStateFactory.PollViewState,
)
