package io.valleria.app.features.location

import io.valleria.core.base.BaseMarker

sealed class LocationSharingViewEvents : BaseMarker {
    /** The location was sent: the screen closes. */
    object Close : LocationSharingViewEvents()

    /** The device has no location provider switched on. */
    object LocationNotAvailableError : LocationSharingViewEvents()
}
