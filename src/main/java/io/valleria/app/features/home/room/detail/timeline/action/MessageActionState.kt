package io.valleria.app.features.home.room.detail.timeline.action

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/** A reaction of the quick row: whether the user has already reacted with it. */
data class ToggleState(val reaction: String, val isSelected: Boolean)

/** The state of a message's action sheet: the message, a preview of it, and what can be done with it. */
data class MessageActionState(
    val roomId: String,
    val eventId: String,
    val isFromThreadTimeline: Boolean = false,
    val timelineEvent: Async<TimelineEvent> = Uninitialized,
    val senderName: String = "",
    val time: String = "",
    val messageBody: CharSequence = "",
    val quickStates: List<ToggleState> = emptyList(),
    val actions: List<EventSharedAction> = emptyList(),
    val actionPermissions: ActionPermissions = ActionPermissions(),
) : MavericksState {
    constructor(args: TimelineEventFragmentArgs) : this(roomId = args.roomId, eventId = args.eventId, isFromThreadTimeline = args.isFromThreadTimeline)
}
