package io.valleria.app.features.roomprofile.alias

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.chat.api.session.room.alias.RoomAliasError
import io.valleria.chat.api.session.room.model.RoomSummary

data class RoomAliasViewState(
    val roomId: String,
    val homeServerName: String = "",
    val roomSummary: Async<RoomSummary> = Uninitialized,
    /** Whether the user may change the published addresses (send m.room.canonical_alias). */
    val canChangeCanonicalAlias: Boolean = false,
    /** The room's main address and its other published addresses. */
    val canonicalAlias: String? = null,
    val alternativeAliases: List<String> = emptyList(),
    /** The address to publish, as typed. */
    val newPublishedAlias: String = "",
    /** The room's addresses on the user's homeserver. */
    val localAliases: Async<List<String>> = Uninitialized,
    /** The local part of the local address to add, as typed, and why it can't be added. */
    val newLocalAliasPart: String = "",
    val newLocalAliasError: RoomAliasError? = null,
    val isLoading: Boolean = false
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)

    fun allPublishedAliases(): List<String> = listOfNotNull(canonicalAlias) + alternativeAliases
}
