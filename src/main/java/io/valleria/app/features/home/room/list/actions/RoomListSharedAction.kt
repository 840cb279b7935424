package io.valleria.app.features.home.room.list.actions

import io.valleria.core.base.BaseTag

/** What a room list page is told by the screen that pages it. */
sealed class RoomListSharedAction : BaseTag {
    /** The current space changed its summary: show it again. */
    object UpdateSpaceSummary : RoomListSharedAction()
}
