package io.valleria.app.features.roommemberprofile

import io.valleria.core.base.BaseMarker

sealed class RoomMemberProfileViewEvents : BaseMarker {
    data class Loading(val message: String? = null) : RoomMemberProfileViewEvents()
    data class Failure(val throwable: Throwable) : RoomMemberProfileViewEvents()
    data class OpenRoom(val roomId: String) : RoomMemberProfileViewEvents()
    object OnIgnoreActionSuccess : RoomMemberProfileViewEvents()
    object OnKickActionSuccess : RoomMemberProfileViewEvents()
    object OnBanActionSuccess : RoomMemberProfileViewEvents()
    object OnSetPowerLevelSuccess : RoomMemberProfileViewEvents()
    /** The user can't set a level above their own. */
    object ShowPowerLevelDemoteWarning : RoomMemberProfileViewEvents()
    /** The homeserver knows no such user. */
    object UserNotFound : RoomMemberProfileViewEvents()
    /** The home, on the space just made current. */
    object OpenHome : RoomMemberProfileViewEvents()
}
