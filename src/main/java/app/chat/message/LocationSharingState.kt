package app.chat.message

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.location.LocationData
import io.valleria.app.features.location.LocationSharingArgs

/** The room (and thread) the location goes to, the sender, and the device's last known location (null until the device gives one). */
data class LocationSharingState(
    val roomId: String,
    val userId: String = "",
    val lastKnownUserLocation: LocationData? = null,
    val rootThreadEventId: String? = null
) : MavericksState {

    constructor(args: LocationSharingArgs) : this(roomId = args.roomId, rootThreadEventId = args.rootThreadEventId)
}
