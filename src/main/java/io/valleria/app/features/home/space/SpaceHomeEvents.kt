/*
 * Lists the space home events as a sealed type; RoomListPositionChange carries the whole matching
 * action instead of copying its fields.
 */
package io.valleria.app.features.home.space

import io.valleria.core.base.BaseMarker

sealed class SpaceHomeEvents : BaseMarker {

    data class RoomListPositionChange(
        val action: SpaceHomeAction.RoomListPositionChange,
    ) : SpaceHomeEvents()

    data object UpdateCurrentSpace : SpaceHomeEvents()

    data object RecoverPullView : SpaceHomeEvents()
}
