package io.valleria.app.features.spaces

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.Agent
import io.valleria.chat.api.session.room.model.Banner
import io.valleria.chat.api.session.room.model.CaContent
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.ThirdAccountContent
import app.matrix.MatrixItem

/** What the space menu shows: the space, its link and banner, and what the user may do in it. */
data class SpaceMenuState(
    val spaceId: String,
    val spaceSummary: RoomSummary? = null,
    val permalink: String? = null,
    val selectBanner: Banner? = null,
    val peopleYouKnow: Async<List<MatrixItem.MatrixItemMember>> = Uninitialized,
    val roomsCount: Int = 0,
    val canEditSettings: Boolean = false,
    val canInvite: Boolean = false,
    val canAddChild: Boolean = false,
    val isLastAdmin: Boolean = false,
    val canEditCa: Boolean = false,
    val canEditX: Boolean = false,
    val canEditBanner: Boolean = false,
    val canEditLaunchApp: Boolean = false,
    val canEditAgent: Boolean = false,
    val hasBannedMembers: Boolean = false,
    val agents: List<Agent>? = null,
    val twitter: Async<ThirdAccountContent> = Uninitialized,
    val caContent: Async<CaContent> = Uninitialized,
    val leaveMode: LeaveMode = LeaveMode.LEAVE_NONE,
    val leaveRequest: Async<Unit> = Uninitialized,
    val error: Async<Unit> = Uninitialized,
) : MavericksState {
    constructor(args: SpaceBottomSheetSettingsArgs) : this(spaceId = args.spaceId)

    enum class LeaveMode {
        LEAVE_ALL,
        LEAVE_NONE,
        LEAVE_SELECTED
    }
}
