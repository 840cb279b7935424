/*
 * One-off events the view model posts for the screens to act on: moves between steps, closing the
 * flow, a finished creation, and the modal loading and error dialogs around the creation call. A
 * finished creation carries the space, its first room if any, and the chosen topology.
 */
package io.valleria.app.features.spaces.create

import io.valleria.core.base.BaseMarker

sealed class CreateSpaceEvents : BaseMarker {
    object NavigateToDetails : CreateSpaceEvents()
    object NavigateToChooseType : CreateSpaceEvents()
    object NavigateToAddRooms : CreateSpaceEvents()
    object NavigateToChoosePrivateType : CreateSpaceEvents()
    object NavigateToAdd3Pid : CreateSpaceEvents()
    object Dismiss : CreateSpaceEvents()
    data class FinishSuccess(val spaceId: String, val defaultRoomId: String?, val topology: SpaceTopology?) : CreateSpaceEvents()
    data class ShowModalError(val errorMessage: String) : CreateSpaceEvents()
    object HideModalLoading : CreateSpaceEvents()
    data class ShowModalLoading(val message: String?) : CreateSpaceEvents()
}
