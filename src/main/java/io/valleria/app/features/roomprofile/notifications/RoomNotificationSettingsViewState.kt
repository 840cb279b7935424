/*
 * State of the notification page, created from either the room profile's arguments or the room
 * list actions' arguments; both give only the room id.
 */
package io.valleria.app.features.roomprofile.notifications

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.home.room.list.actions.RoomListActionsArgs
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.notification.RoomNotificationState

data class RoomNotificationSettingsViewState(
    val roomId: String,
    val roomSummary: Async<RoomSummary> = Uninitialized,
    /** The room's state as its push rules give it, read back from the synced rules. */
    val notificationState: Async<RoomNotificationState> = Uninitialized,
    val isLoading: Boolean = false
) : MavericksState {
    /**
     * Both entry points set only the room id, and the other fields start at their defaults.
     */
    constructor(args: RoomProfileArgs) : this(roomId = args.roomId)
    constructor(args: RoomListActionsArgs) : this(roomId = args.roomId)
}
