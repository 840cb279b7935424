/*
 * One-argument callback that passes the chosen HomeRoomFilter straight to the fragment's
 * onRoomFilterChanged and returns Unit, adding no filtering logic itself.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.app.features.home.room.list.home.header.HomeRoomFilter

internal class HeaderRoomFilterAction(
    private val receiver: HomeRoomListFragment
) : Function1<HomeRoomFilter, Unit> {
    override fun invoke(p1: HomeRoomFilter) {
        receiver.onRoomFilterChanged(p1)
    }
}
