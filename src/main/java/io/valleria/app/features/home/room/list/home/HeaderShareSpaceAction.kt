/*
 * Zero-argument callback bound to a fragment, delegating every invoke to onShareSpaceClicked.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderShareSpaceAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onShareSpaceClicked()
    }
}
