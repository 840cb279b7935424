package io.valleria.app.features.roomprofile.banned

import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.core.base.BaseMarker

sealed class RoomBannedMemberListViewEvents : BaseMarker {
    /** What to tell about the ban of [roomMemberSummary], and whether the user may lift it. */
    data class ShowBannedInfo(val bannedByInfo: String, val banReason: String, val roomMemberSummary: RoomMemberSummary, val canUnban: Boolean) :
        RoomBannedMemberListViewEvents()

    data class ToastError(val info: String) : RoomBannedMemberListViewEvents()
}
