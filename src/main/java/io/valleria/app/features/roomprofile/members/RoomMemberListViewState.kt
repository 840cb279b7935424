/*
 * State of a room's member list: the room summary and the members by section, each loaded
 * asynchronously, plus the search text and whether the user may invite.
 */
package io.valleria.app.features.roomprofile.members

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.RoomSummary

data class RoomMemberListViewState(
    val roomId: String,
    val roomSummary: Async<RoomSummary> = Uninitialized,
    /** The members of the room by section (admins, moderators, members, invited), in the order shown. */
    val roomMemberSummaries: Async<List<Pair<RoomMemberListCategories, List<RoomMemberSummary>>>> = Uninitialized,
    val filter: String = "",
    val canInvite: Boolean = false
) : MavericksState {
    /**
     * Built from the room profile arguments; only the room id is set, and the rest keep their
     * defaults.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}

enum class RoomMemberListCategories {
    ADMIN,
    MODERATOR,
    USER,
    INVITE
}
