package io.valleria.app.features.home.room.breadcrumbs

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.chat.api.session.room.model.RoomSummary

/** The rooms last opened, the most recent first, but for the room whose screen shows the list. */
data class BreadcrumbsViewState(
    val currentRoomId: String? = null,
    val asyncBreadcrumbs: Async<List<RoomSummary>> = Uninitialized
) : MavericksState {

    constructor(args: TimelineArgs) : this(currentRoomId = args.roomId)
}
