package io.valleria.app.features.roomprofile.permissions

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.chat.api.session.room.model.RoomSummary

data class RoomPermissionsViewState(
    val roomId: String,
    val roomSummary: Async<RoomSummary> = Uninitialized,
    /** The content of the room's m.room.power_levels state event, as sent. */
    val currentPowerLevelsContent: Async<Map<String, Any?>> = Uninitialized,
    /** Whether the user may change the levels (send m.room.power_levels). */
    val canChangePowerLevels: Boolean = false,
    val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
