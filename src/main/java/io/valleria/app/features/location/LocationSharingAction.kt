package io.valleria.app.features.location

import io.valleria.core.base.ViewMarker

sealed class LocationSharingAction : ViewMarker {
    /** Sends the device's current location to the room. */
    object CurrentUserLocationSharing : LocationSharingAction()

    /** Shares the device's location live in the room for [durationMillis]. */
    data class StartLiveLocationSharing(val durationMillis: Long) : LocationSharingAction()
}
