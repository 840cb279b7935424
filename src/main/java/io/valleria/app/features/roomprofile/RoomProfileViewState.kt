package io.valleria.app.features.roomprofile

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.RoomCreateContent

data class RoomProfileViewState(
    val roomId: String,
    val roomSummary: Async<RoomSummary> = Uninitialized,
    val roomCreateContent: Async<RoomCreateContent> = Uninitialized,
    /** The space the room belongs to, shown above its name. */
    val flattenParent: RoomSummary? = null,
    val bannedMembership: Async<List<RoomMemberSummary>> = Uninitialized,
    /** Whether the user's power level lets them invite, and change the room's settings. */
    val canInvite: Boolean = false,
    val canUpgradeRoom: Boolean = false,
    val canEnableEncryption: Boolean = false,
    val isP2PDM: Boolean = false,
    /** The room version the homeserver recommends; a room on another one may be upgraded to it. */
    val recommendedRoomVersion: String? = null
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
