package io.valleria.app.features.roomprofile.settings.joinrule.advanced

import app.matrix.MatrixItem
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.app.features.roomprofile.settings.joinrule.RoomJoinRuleController
import io.valleria.chat.api.session.room.model.RoomSummary

data class RoomJoinRuleChooseRestrictedState(
    val roomId: String,
    val roomSummary: Async<RoomSummary> = Uninitialized,
    /** Who can join and the spaces whose members may, as the room's state says. */
    val currentRoomJoinRule: String = RoomJoinRuleController.INVITE,
    val initialAllowList: List<String> = emptyList(),
    /** The rule and the spaces as the user picked them (null while untouched). */
    val selectedJoinRule: String? = null,
    val updatedAllowList: List<String>? = null,
    /** The joined spaces the user can let in. */
    val possibleSpaceCandidate: List<MatrixItem> = emptyList(),
    val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    val joinRule: String get() = selectedJoinRule ?: currentRoomJoinRule
    val allowList: List<String> get() = updatedAllowList ?: initialAllowList

    /** A change from what the room has; space members only needs at least one space. */
    fun canSave(): Boolean = (joinRule != currentRoomJoinRule || (joinRule == RoomJoinRuleController.RESTRICTED && allowList.toSet() != initialAllowList.toSet())) &&
        (joinRule != RoomJoinRuleController.RESTRICTED || allowList.isNotEmpty())
}
