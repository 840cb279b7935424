package io.valleria.app.features.home.room.list.actions

import io.valleria.core.base.BaseTag

/** What the room actions ask the room list to do. */
sealed class RoomListQuickActionsSharedAction : BaseTag {
    /** Invite the user being invited into the rooms picked in the list. */
    object InviteSelectUsers : RoomListQuickActionsSharedAction()
    /** Put the tag on the room, or take it off when the room has it. */
    data class ToggleTag(val roomId: String, val tag: String) : RoomListQuickActionsSharedAction()
    data class Settings(val roomId: String) : RoomListQuickActionsSharedAction()
    /** The room's preview: its timeline in a sheet over the list. */
    data class Preview(val roomId: String) : RoomListQuickActionsSharedAction()
    data class Leave(val roomId: String) : RoomListQuickActionsSharedAction()
}
