/*
 * Action that calls the fragment's onSearchClicked each time it is invoked.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderSearchAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onSearchClicked()
    }
}
