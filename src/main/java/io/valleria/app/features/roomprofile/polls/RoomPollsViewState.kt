/*
 * Holds a room's poll history: the summaries of its polls, and flags for a running sync, a running
 * older-page load and whether older events remain.
 */
package io.valleria.app.features.roomprofile.polls

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.app.features.roomprofile.polls.list.ui.PollSummary

data class RoomPollsViewState(
    val roomId: String,
    val polls: List<PollSummary> = emptyList(),
    val isSyncing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val canLoadMore: Boolean = true,
) : MavericksState {
    constructor(roomProfileArgs: RoomProfileArgs) : this(roomId = roomProfileArgs.roomId)
}
