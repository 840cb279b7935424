package io.valleria.app.features.roomprofile.polls.list.data

/** How far back the room's history is loaded: whether older events remain, and how many days the loaded ones span. */
data class LoadedPollsStatus(
    val canLoadMore: Boolean,
    val daysSynced: Int,
)
