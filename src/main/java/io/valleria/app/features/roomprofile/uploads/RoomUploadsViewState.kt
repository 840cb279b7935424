package io.valleria.app.features.roomprofile.uploads

import app.uploads.UploadEvent
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.roomprofile.RoomProfileArgs

data class RoomUploadsViewState(
    val roomId: String = "",
    /** The images and videos, and the other files, loaded so far, newest first. */
    val mediaEvents: List<UploadEvent> = emptyList(),
    val fileEvents: List<UploadEvent> = emptyList(),
    val asyncEventsRequest: Async<Unit> = Uninitialized,
    val hasMore: Boolean = true
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
}
