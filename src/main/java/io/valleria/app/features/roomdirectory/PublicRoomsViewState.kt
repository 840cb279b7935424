package io.valleria.app.features.roomdirectory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryData

data class PublicRoomsViewState(
    /** The search typed by the user. */
    val currentFilter: String = "",
    val publicRooms: List<RoomSummary> = emptyList(),
    val asyncPublicRoomsRequest: Async<Unit> = Uninitialized,
    /** The rooms being joined, and those whose join failed. */
    val joiningRoomsIds: Set<String> = emptySet(),
    val joiningErrorRoomsIds: Set<String> = emptySet(),
    /** The rooms the user is in, by id. */
    val joinedRoomsIds: Set<String> = emptySet(),
    /** The search was refused as explicit. */
    val searchRefused: Boolean = false,
    /** The directory searched, picked in the directory picker: by default the homeserver's own. */
    val roomDirectoryData: RoomDirectoryData = RoomDirectoryData()
) : MavericksState {
    constructor(args: RoomDirectoryArgs) : this(currentFilter = args.initialFilter)
}
