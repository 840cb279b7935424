/*
 * State of the banned users screen, built from the room profile arguments.
 */
package io.valleria.app.features.roomprofile.banned

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * Async fields stay Uninitialized until the view model's flows emit, so the list shows nothing
 * until then.
 */
data class RoomBannedMemberListViewState(
    val roomId: String,
    val roomSummary: Async<RoomSummary> = Uninitialized,
    val bannedMemberSummaries: Async<List<RoomMemberSummary>> = Uninitialized,
    val filter: String = "",
    /** Whether the user's power level lets them ban, and so unban. */
    val canUserBan: Boolean = false,
    /** The users being unbanned. */
    val onGoingModerationAction: Set<String> = emptySet()
) : MavericksState {
    /**
     * Mavericks builds the initial state from RoomProfileArgs, keeping only the room id.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
