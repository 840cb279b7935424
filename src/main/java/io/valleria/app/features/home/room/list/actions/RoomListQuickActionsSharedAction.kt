package io.valleria.app.features.home.room.list.actions

import io.valleria.core.base.BaseTag

/** What the room actions ask the room list to do. */
sealed class RoomListQuickActionsSharedAction : BaseTag {
    /** Invite the user being invited into the rooms picked in the list. */
    object InviteSelectUsers : RoomListQuickActionsSharedAction()
}
