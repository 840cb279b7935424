/*
 * Preview state: what the directory knew about the room, plus the join progress and the last join
 * error. The secondary constructor lets Mavericks build the first state from the RoomPreviewData
 * passed as arguments.
 */
package io.valleria.app.features.roomdirectory.roompreview

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.roomdirectory.JoinState

data class RoomPreviewViewState(
    val roomId: String,
    val roomName: String? = null,
    val roomAlias: String? = null,
    val topic: String? = null,
    val avatarUrl: String? = null,
    val numJoinedMembers: Int? = null,
    val roomJoinState: JoinState = JoinState.NOT_JOINED,
    val lastError: Throwable? = null
) : MavericksState {
    constructor(args: RoomPreviewData) : this(args.roomId, args.roomName, args.roomAlias, args.topic, args.avatarUrl, args.numJoinedMembers)
}
