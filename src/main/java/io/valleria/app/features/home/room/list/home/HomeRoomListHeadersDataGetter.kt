/*
 * Singleton Function1 returning the headersData of a HomeRoomListViewState; the result is null
 * whenever that field holds null.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.app.features.home.room.list.home.header.RoomsHeadersData

internal object HomeRoomListHeadersDataGetter : Function1<HomeRoomListViewState, RoomsHeadersData?> {
    override fun invoke(p1: HomeRoomListViewState): RoomsHeadersData? = p1.headersData
}
