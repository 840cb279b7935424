package io.valleria.app.features.home.room.detail

import app.user.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.app.features.home.room.detail.timeline.item.ReadReceiptData
import io.valleria.chat.api.session.room.model.RoomAssetsVerifyContent
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.RoomThresholdContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.sync.SyncState
import io.valleria.chat.api.session.widgets.model.Widget

/** Whether the room has messages the user has not read yet. */
sealed interface UnreadState {
    object Unknown : UnreadState
    object HasNoUnread : UnreadState
    data class HasUnread(val firstUnreadEventId: String) : UnreadState
}

/** The conference call going on in the room's Jitsi widget, if any. */
data class JitsiState(
    val widgetId: String? = null,
    val isLoading: Boolean = false,
    /** The user is in this conference (the conference screen said it was joined, and not yet that it ended). */
    val hasJoined: Boolean = false,
)

/**
 * The state of a room's screen: the room, the events of its timeline with who has read them, who
 * is typing, where the user's read marker is, and the event being shown.
 */
data class RoomDetailViewState(
    val roomId: String,
    val eventId: String? = null,
    val rootThreadEventId: String? = null,
    val isInviteAlreadyAccepted: Boolean = false,
    val asyncRoomSummary: Async<RoomSummary> = Uninitialized,
    val timelineEvents: List<TimelineEvent> = emptyList(),
    val hasMoreToLoadBackward: Boolean = true,
    val readReceipts: Map<String, List<ReadReceiptData>> = emptyMap(),
    val typingUsers: List<User> = emptyList(),
    val highlightedEventId: String? = null,
    val readMarkerId: String? = null,
    val unreadState: UnreadState = UnreadState.Unknown,
    val canShowJumpToReadMarker: Boolean = true,
    val syncState: SyncState? = null,
    val incrementalSyncRequestState: Any? = null,
    val pushCounter: Int = 0,
    val jitsiState: JitsiState = JitsiState(),
    val activeRoomWidgets: Async<List<Widget>> = Uninitialized,
    val asyncInviteActionState: Async<String> = Uninitialized,
    val verifyWallet: Boolean? = null,
    val roomThresholdContent: Async<RoomThresholdContent> = Uninitialized,
    val roomAssetsVerifyContent: Async<RoomAssetsVerifyContent> = Uninitialized,
) : MavericksState {

    constructor(args: TimelineArgs) : this(
        roomId = args.roomId,
        eventId = args.eventId,
        rootThreadEventId = args.threadTimelineArgs?.rootThreadEventId,
        isInviteAlreadyAccepted = args.isInviteAlreadyAccepted,
        highlightedEventId = args.eventId,
    )

    /** The user a 1:1 call of the room goes to: its only other member, if it has one. */
    fun callableUserId(): String? = asyncRoomSummary()?.takeIf { it.joinedMembersCount == 2 }?.otherMemberIds?.singleOrNull()
}
