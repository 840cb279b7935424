/*
 * Zero-argument action forwarding each call to onRoomMemberClicked on the stored fragment.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderRoomMemberAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onRoomMemberClicked()
    }
}
