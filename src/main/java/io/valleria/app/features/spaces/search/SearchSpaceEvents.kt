/*
 * One-off outcomes for the screen: close, go to details or the scanner, show a join popup for a
 * result, or a toast.
 */
package io.valleria.app.features.spaces.search

import io.valleria.core.base.BaseMarker

sealed class SearchSpaceEvents : BaseMarker {
    object Dismiss : SearchSpaceEvents()

    object NavigateToDetails : SearchSpaceEvents()

    object NavigateToScanQrCode : SearchSpaceEvents()

    data class ShowRoomJoinPopup(
        val result: String
    ) : SearchSpaceEvents()

    data class ToastMessage(
        val message: String
    ) : SearchSpaceEvents()
}
