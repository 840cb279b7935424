package io.valleria.app.features.roomdirectory.picker

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class RoomDirectoryPickerViewState(
    /** The servers listed, with their directories, once the homeserver's bridged networks are known. */
    val asyncDirectories: Async<List<RoomDirectoryServer>> = Uninitialized,
    /** The servers the user added. */
    val customHomeservers: Set<String> = emptySet(),
    /** The server name typed to be added. */
    val enteredServer: String = "",
    /** The server typed is being checked. */
    val addingServer: Boolean = false,
    /** Why the server typed was not added. */
    val addServerError: String? = null
) : MavericksState
