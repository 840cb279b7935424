/*
 * Holds a HomeRoomListFragment and routes each invocation to its onSpaceTitleClicked method.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderSpaceTitleAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onSpaceTitleClicked()
    }
}
