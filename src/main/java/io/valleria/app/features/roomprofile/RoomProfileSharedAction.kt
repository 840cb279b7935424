package io.valleria.app.features.roomprofile

import io.valleria.core.base.BaseTag

/** The pages of the room profile that its list opens; the activity shows them. */
sealed class RoomProfileSharedAction : BaseTag {
    object OpenRoomSettings : RoomProfileSharedAction()
    object OpenRoomAliasesSettings : RoomProfileSharedAction()
    object OpenRoomPermissionsSettings : RoomProfileSharedAction()
    object OpenRoomUploads : RoomProfileSharedAction()
    object OpenRoomMembers : RoomProfileSharedAction()
    object OpenBannedRoomMembers : RoomProfileSharedAction()
    object OpenRoomNotificationSettings : RoomProfileSharedAction()
    object OpenPollHistory : RoomProfileSharedAction()
}
