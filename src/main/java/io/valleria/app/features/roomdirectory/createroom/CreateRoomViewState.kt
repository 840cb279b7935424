package io.valleria.app.features.roomdirectory.createroom

import android.net.Uri
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class CreateRoomViewState(
    val roomName: String = "",
    val roomTopic: String = "",
    /** The image picked for the room's avatar. */
    val avatarUri: Uri? = null,
    val isPublic: Boolean = false,
    val aliasLocalPart: String = "",
    val homeServerName: String = "",
    val nameError: String? = null,
    val parentSpaceId: String? = null,
    val isSubSpace: Boolean = false,
    val openAfterCreate: Boolean = true,
    /** The alias check before creation (fails with a RoomAliasError). */
    val asyncAlias: Async<Unit> = Uninitialized,
    /** The new room's id. */
    val asyncCreateRoomRequest: Async<String> = Uninitialized
) : MavericksState {

    constructor(args: CreateRoomArgs) : this(
        roomName = args.initialName,
        parentSpaceId = args.parentSpaceId,
        isSubSpace = args.isSpace,
        openAfterCreate = args.openAfterCreate
    )
}
