/*
 * One-off events from the uploads view model; Failure carries the error.
 */
package io.valleria.app.features.roomprofile.uploads

import io.valleria.core.base.BaseMarker

sealed class RoomUploadsViewEvents : BaseMarker {
    data class Failure(val throwable: Throwable) : RoomUploadsViewEvents()
}
