/*
 * Wraps a HomeRoomListFragment so that each invocation triggers that fragment's
 * onInvitesCounterClicked.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderInvitesCounterAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onInvitesCounterClicked()
    }
}
