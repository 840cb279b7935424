/*
 * Zero-argument callback that forwards each invocation to the fragment's onBannerClicked handler.
 */
package io.valleria.app.features.home.room.list.home

internal class HeaderBannerAction(
    private val receiver: HomeRoomListFragment
) : Function0<Unit> {
    override fun invoke() {
        receiver.onBannerClicked()
    }
}
