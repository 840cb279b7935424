/*
 * Singleton Function1 mapping a HomeRoomListViewState to its spaceUnReadCount integer.
 */
package io.valleria.app.features.home.room.list.home

internal object HomeRoomListSpaceUnReadCountGetter : Function1<HomeRoomListViewState, Int> {
    override fun invoke(p1: HomeRoomListViewState): Int = p1.spaceUnReadCount
}
