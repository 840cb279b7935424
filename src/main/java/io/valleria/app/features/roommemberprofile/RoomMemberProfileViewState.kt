package io.valleria.app.features.roommemberprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomMemberSummary

data class RoomMemberProfileViewState(
    val userId: String,
    val roomId: String?,
    val isMine: Boolean = false,
    val member: Async<RoomMemberSummary> = Uninitialized,
    val isIgnored: Boolean = false,
    /** The member's power level in the room, and what the user's own level lets them do to the member. */
    val powerLevel: Int = 0,
    val canKick: Boolean = false,
    val canBan: Boolean = false,
    val canEditPowerLevel: Boolean = false,
    val isRoomDirect: Boolean = false,
    /** Set when the member is the agent of a space. */
    val agentInfo: AgentProfileInfo? = null
) : MavericksState {
    constructor(args: RoomMemberProfileArgs) : this(userId = args.userId, roomId = args.roomId)

    val membership: Membership? get() = member()?.membership

    val displayName: String get() = member()?.displayName?.takeIf { it.isNotBlank() } ?: userId
}
