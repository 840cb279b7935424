package io.valleria.app.features.location

import io.valleria.app.features.location.live.tracking.LocationSharingAndroidService
import io.valleria.core.base.BaseMarker

sealed class LocationSharingViewEvents : BaseMarker {
    /** The location was sent: the screen closes. */
    object Close : LocationSharingViewEvents()

    /** The device has no location provider switched on. */
    object LocationNotAvailableError : LocationSharingViewEvents()

    /** The live share starts: the service that sends the device's positions runs with [roomArgs]. */
    data class StartLiveLocationService(val roomArgs: LocationSharingAndroidService.RoomArgs) : LocationSharingViewEvents()
}
