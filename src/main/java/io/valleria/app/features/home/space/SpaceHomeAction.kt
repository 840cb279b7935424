/*
 * Lists the actions the space home view can send as a sealed type, so a `when` over them can cover
 * every case.
 */
package io.valleria.app.features.home.space

import io.valleria.core.base.ViewMarker

sealed class SpaceHomeAction : ViewMarker {

    data class SpaceSelect(
        val currentSpaceId: String?,
        val silent: Boolean = false,
        val isForwardNavigation: Boolean = true
    ) : SpaceHomeAction()

    data object UpdateCurrentSpace : SpaceHomeAction()

    data object RecoverPullView : SpaceHomeAction()

    /**
     * Callers must set currentHeight, scrollHeight, isCollapse and showTopMenus; the other fields
     * have defaults.
     */
    data class RoomListPositionChange(
        val currentHeight: Int,
        val isCollapse: Boolean,
        val showTopMenus: Boolean,
        val isMessageMod: Boolean = false,
        val scrollHeight: Int,
        val unSelectAlpha: Float = 1f,
    ) : SpaceHomeAction()
}
