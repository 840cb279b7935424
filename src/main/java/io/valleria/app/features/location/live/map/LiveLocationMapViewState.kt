package io.valleria.app.features.location.live.map

import app.matrix.MatrixItem
import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.location.LocationData

/** The room's running live location shares, as the map and its bottom sheet show them. */
data class LiveLocationMapViewState(
    val roomId: String,
    val userLocations: List<UserLiveLocationViewState> = emptyList()
) : MavericksState {

    constructor(args: LiveLocationMapViewArgs) : this(roomId = args.roomId)
}

/** One sharer: who, their last position (none before the first one arrives), until when the share runs, and whether it is the user's own. */
data class UserLiveLocationViewState(
    val matrixItem: MatrixItem,
    val locationData: LocationData?,
    val endOfLiveTimestampMillis: Long,
    val locationTimestampMillis: Long?,
    val showStopSharingButton: Boolean
)

sealed class LiveLocationMapAction {
    /** Stops the user's own share in the room. */
    object StopSharing : LiveLocationMapAction()
}
