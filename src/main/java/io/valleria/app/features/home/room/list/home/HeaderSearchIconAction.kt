/*
 * Same forwarding as HeaderSearchAction: invoking it also calls the fragment's onSearchClicked.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderSearchIconAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onSearchClicked()
    }
}
