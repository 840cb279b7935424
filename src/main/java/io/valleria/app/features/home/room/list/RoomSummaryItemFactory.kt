/*
 * Turns room data into Epoxy models for the room lists. create picks the model by membership: an
 * invited room becomes an invitation row with accept and reject buttons. Any other membership
 * becomes a room row with its latest previewable event, its time, who is typing and its unread
 * counts. createSuggestion makes a suggested space room with its join button, and
 * createInvitesItem makes the row of the separate invites list. Every click goes through a
 * nullable listener, so rows built without a listener still bind, and their clicks do nothing.
 */
package io.valleria.app.features.home.room.list

import app.matrix.MatrixItem
import app.matrix.toMatrixItem
import app.text.FormattedEvent
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import io.valleria.app.R
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import io.valleria.app.features.home.room.list.home.invites.InvitesController
import io.valleria.app.features.home.room.list.home.invites.InvitesItem_
import io.valleria.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase
import io.valleria.app.features.matrixto.SpaceCardRenderer
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import io.valleria.core.base.ButtonStateView
import io.valleria.core.date.DateFormatter
import io.valleria.core.error.ErrorFormatter
import io.valleria.core.resources.StringProvider
import io.valleria.core.room.RoomListDisplayMode
import membership.ChangeMembershipState
import typing.TypingHelper

/**
 * Makes the list items of rooms: an invitation with its buttons, or a room with its last event,
 * and the suggested rooms of a space with their join button.
 */
class RoomSummaryItemFactory(
    private val displayableEventFormatter: DisplayableEventFormatter,
    private val dateFormatter: DateFormatter,
    private val stringProvider: StringProvider,
    private val typingHelper: TypingHelper,
    private val avatarRenderer: AvatarRenderer,
    private val errorFormatter: ErrorFormatter,
    private val getLatestPreviewableEventUseCase: GetLatestPreviewableEventUseCase,
    private val session: Session,
    private val spaceCardRenderer: SpaceCardRenderer
) {

    fun create(
        roomSummary: RoomSummary,
        roomChangeMembershipStates: Map<String, ChangeMembershipState>,
        selectedRoomIds: Set<String>,
        displayMode: RoomListDisplayMode,
        listener: RoomListListener?
    ): EpoxyModel<*> = when (roomSummary.membership) {
        // A room with no entry in the membership-change map shows as Idle.
        Membership.INVITE -> createInvitationItem(roomSummary, roomChangeMembershipStates[roomSummary.roomId] ?: ChangeMembershipState.Idle, listener)
        else -> createRoomItem(roomSummary, selectedRoomIds, displayMode, listener)
    }

    fun createSuggestion(
        spaceChildInfo: SpaceChildInfo,
        suggestedRoomJoiningStates: Map<String, Async<Unit>>,
        listener: RoomListListener?
    ): EpoxyModel<*> {
        // The map holds the join attempt of each child room. A missing entry, or any other Async
        // state such as Uninitialized, leaves the button at NotJoined.
        val state = when (suggestedRoomJoiningStates[spaceChildInfo.childRoomId]) {
            is Loading -> ButtonStateView.State.Joining
            is Fail -> ButtonStateView.State.JoiningError
            is Success -> ButtonStateView.State.Joined
            else -> ButtonStateView.State.NotJoined
        }
        // The "sug_" prefix keeps this id apart from the plain room id used by room and invitation
        // rows. No member count is set, so the row shows none.
        return SpaceChildInfoItem_()
            .id("sug_${spaceChildInfo.childRoomId}")
            .matrixItem(MatrixItem.RoomItem(spaceChildInfo.childRoomId, spaceChildInfo.name, spaceChildInfo.avatarUrl))
            .avatarRenderer(avatarRenderer)
            .topic(spaceChildInfo.topic)
            .state(state)
            .buttonClickListener { listener?.onJoinSuggestedRoom(spaceChildInfo) }
            .itemClickListener { listener?.onSuggestedRoomClicked(spaceChildInfo) }
    }

    /** An invitation of the invites list: the room, who invited and when, with its buttons. */
    fun createInvitesItem(
        roomSummary: RoomSummary,
        changeMembershipState: ChangeMembershipState,
        listener: InvitesController.Listener?
    ): InvitesItem_ {
        // The inviter is named by their cached display name, or by their raw id when the cache has
        // no name. With no inviter id there is no invited-by line.
        val inviter = roomSummary.inviterId?.let { session.userCache.get(it)?.displayName ?: it }
        return InvitesItem_()
            .id(roomSummary.roomId)
            .avatarRenderer(avatarRenderer)
            .matrixItem(roomSummary.toMatrixItem())
            .inviteContent(inviter?.let { stringProvider.getString(R.string.room_list_invited_by, it) })
            .eventTime(roomSummary.lastActivityTime?.let { dateFormatter.formatRelative(it) })
            .changeMembershipState(changeMembershipState)
            .acceptListener { _: Any? -> listener?.onAcceptInvite(roomSummary) }
            .rejectListener { _: Any? -> listener?.onRejectInvite(roomSummary) }
            .listener { _: Any? -> listener?.onInviteClicked(roomSummary) }
    }

    /**
     * Builds the same invitation content as createInvitesItem, but for the room list. The inviter
     * line goes on the second line, and no event time is shown.
     */
    private fun createInvitationItem(
        roomSummary: RoomSummary,
        changeMembershipState: ChangeMembershipState,
        listener: RoomListListener?
    ): EpoxyModel<*> {
        val inviter = roomSummary.inviterId?.let { session.userCache.get(it)?.displayName ?: it }
        return RoomInvitationItem_()
            .id(roomSummary.roomId)
            .avatarRenderer(avatarRenderer)
            .matrixItem(roomSummary.toMatrixItem())
            .secondLine(inviter?.let { stringProvider.getString(R.string.room_list_invited_by, it) })
            .changeMembershipState(changeMembershipState)
            .acceptListener { listener?.onAcceptRoomInvitation(roomSummary) }
            .rejectListener { listener?.onRejectRoomInvitation(roomSummary) }
            .listener { listener?.onRoomClicked(roomSummary) }
    }

    private fun createRoomItem(
        roomSummary: RoomSummary,
        selectedRoomIds: Set<String>,
        displayMode: RoomListDisplayMode,
        listener: RoomListListener?
    ): EpoxyModel<*> {
        // Both the preview text and the shown time rest on this one event.
        val latestEvent = getLatestPreviewableEventUseCase.execute(roomSummary.roomId)
        val lastFormattedEvent = latestEvent?.let {
            // The second flag is the negation of isDirect, so the formatter gets opposite values
            // for direct and group rooms.
            FormattedEvent(displayableEventFormatter.format(it, roomSummary.isDirect, !roomSummary.isDirect))
        }
        // The event's server timestamp wins. A room with no previewable event falls back to its
        // last activity, and with neither the time is null.
        val lastEventTime = (latestEvent?.root?.originServerTs ?: roomSummary.lastActivityTime)?.let { dateFormatter.formatRelative(it) }
        // A room missing from the room service yields no typing users. Each typing user id is
        // shown by that user's member display name, or as the id itself.
        val typingUsers = session.roomService.get(roomSummary.roomId)?.getTyping()?.getTypingUsers().orEmpty()
            .map { session.roomService.getRoomMember(it, roomSummary.roomId)?.displayName ?: it }
        // A blank topic is passed as null so it cannot win as subtitle. The badge is highlighted
        // once highlightCount is above zero. The check mark shows only in SELECT_ROOMS mode, for a
        // room in selectedRoomIds. Every mode other than ROOMS keeps the last event to one line. A
        // long click with no listener returns false, leaving it unconsumed.
        return RoomSummaryItem_()
            .id(roomSummary.roomId)
            .avatarRenderer(avatarRenderer)
            .displayMode(displayMode)
            .matrixItem(roomSummary.toMatrixItem())
            .izPublic(roomSummary.isPublic)
            .lastFormattedEvent(lastFormattedEvent)
            .lastEventTime(lastEventTime)
            .subtitle(roomSummary.topic.takeIf { it.isNotBlank() })
            .typingMessage(typingHelper.getTypingMessage(typingUsers))
            .hasUnreadMessage(roomSummary.hasUnreadMessages)
            .unreadNotificationCount(roomSummary.notificationCount)
            .showHighlighted(roomSummary.highlightCount > 0)
            .showSelected(displayMode == RoomListDisplayMode.SELECT_ROOMS && roomSummary.roomId in selectedRoomIds)
            .useSingleLineForLastEvent(displayMode != RoomListDisplayMode.ROOMS)
            .itemLongClickListener { _ -> listener?.onRoomLongClicked(roomSummary) ?: false }
            .itemClickListener { listener?.onRoomClicked(roomSummary) }
    }
}
