package io.valleria.app.features.location

import io.valleria.core.base.ViewMarker

sealed class LocationSharingAction : ViewMarker {
    /** Sends the device's current location to the room. */
    object CurrentUserLocationSharing : LocationSharingAction()
}
