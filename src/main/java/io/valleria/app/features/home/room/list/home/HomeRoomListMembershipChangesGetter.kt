/*
 * Singleton function returning the roomMembershipChanges map of a HomeRoomListViewState, possibly
 * null.
 */
package io.valleria.app.features.home.room.list.home

internal object HomeRoomListMembershipChangesGetter : Function1<HomeRoomListViewState, Map<*, *>?> {
    override fun invoke(p1: HomeRoomListViewState): Map<*, *>? = p1.roomMembershipChanges
}
