/*
 * Callback object holding a fragment reference and calling its onCaContentClicked on every invoke.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderCaContentAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onCaContentClicked()
    }
}
