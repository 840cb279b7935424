package io.valleria.app.features.home.room.list.home

import io.valleria.app.features.home.room.list.actions.RoomListQuickActionsSharedAction

// Suspending adapter so the non-suspending handler can be used where a flow expects a suspend function.
internal class HomeRoomListQuickActionsHandler(
    private val receiver: HomeRoomListFragment
) : suspend (RoomListQuickActionsSharedAction) -> Unit {
    /**
     * Keeps the fragment reachable for as long as the collector retains this handler.
     */
    override suspend fun invoke(p1: RoomListQuickActionsSharedAction) {
        receiver.handleQuickActions(p1)
    }
}
