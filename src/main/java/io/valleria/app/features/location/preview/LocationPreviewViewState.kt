package io.valleria.app.features.location.preview

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.location.LocationData
import io.valleria.app.features.location.LocationSharingArgs

/** The shared location that the preview shows, and who shared it. */
data class LocationPreviewViewState(
    val pinLocationData: LocationData? = null,
    val pinUserId: String? = null
) : MavericksState {

    constructor(args: LocationSharingArgs) : this(pinLocationData = args.initialLocationData, pinUserId = args.locationOwnerId)
}
