/*
 * Bound zero-argument action: invoking it calls onInviteFriendClicked on the held
 * HomeRoomListFragment.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderInviteFriendAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onInviteFriendClicked()
    }
}
