/*
 * Requests the uploads view model takes; each one loads the next page.
 */
package io.valleria.app.features.roomprofile.uploads

import io.valleria.core.base.ViewMarker

sealed class RoomUploadsAction : ViewMarker {
    object Retry : RoomUploadsAction()
    object LoadMore : RoomUploadsAction()
}
