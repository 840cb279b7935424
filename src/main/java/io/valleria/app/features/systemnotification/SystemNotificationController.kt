/*
 * Turns the system notification view state into Epoxy list models: invitation rows, thread, reply
 * and mention rows, a paging spinner, an empty-result row and an error row with retry. Each build
 * matches every notification entry to a locally known room summary and picks its model from the
 * entry type. Every user action is forwarded to the optional Callback. Paging runs on visibility:
 * when the spinner row scrolls into view, the callback is asked to load more.
 */
package io.valleria.app.features.systemnotification

import io.valleria.app.features.home.AvatarRenderer
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.VisibilityState
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.squareup.moshi.JsonAdapter
import io.valleria.core.date.DateFormatter
import app.fontscale.ErrorWithRetryItemModel as ErrorWithRetryItemModel_
import app.fontscale.LoadingItem as LoadingItem_
import app.fontscale.NoResultItem as NoResultItem_
import io.valleria.core.error.ErrorFormatter
import eventtext.EventTextUtils
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.app.features.home.room.detail.timeline.tools.createLinkMovementMethod
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.MessageTextContent
import io.valleria.chat.api.session.systemnotification.SystemNotificationContent
import io.valleria.common.di.MoshiProvider
import io.valleria.core.dateformat.DateFormatKind
import javax.inject.Inject
import dagger.Lazy
import timber.log.Timber
import app.matrix.MatrixItemFactory
import membership.ChangeMembershipState
import messageformat.MessageBodyFormatter
import app.pill.EventHtmlRenderer
import app.resources.ResourceIds
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.resources.StringProvider

class SystemNotificationController @Inject constructor(
    private val stringProvider: StringProvider,
    private val avatarRenderer: AvatarRenderer,
    private val errorFormatter: ErrorFormatter,
    private val session: Session,
    private val dateFormatter: DateFormatter,
    private val htmlRenderer: Lazy<EventHtmlRenderer>
) :
    TypedEpoxyController<SystemNotificationViewState>() {

    /**
     * Receives every user action from the list, and through the UrlClickCallback it extends also
     * handles link clicks in message bodies.
     */
    interface Callback : TimelineEventController.UrlClickCallback {
        fun onClickMentionMessage(room: RoomSummary, eventId: String?, rootThreadEventId: String?)
        fun openRoom(room: RoomSummary, isInviteAlreadySelected: Boolean)
        fun onAcceptRoomInvitation(room: RoomSummary, content: SystemNotificationContent)
        fun onRejectRoomInvitation(room: RoomSummary)
        fun loadMore()
    }

    /**
     * Every listener calls it with a safe call, so while it is null, taps, retries and paging do
     * nothing.
     */
    var callback: Callback? = null

    override fun buildModels(viewState: SystemNotificationViewState) {
        val withBuildersAndHashes = viewState.notificationContents
        val asyncPublicRoomsRequest = viewState.loadState
        // The empty-result row appears only after a successful load with no entries. While loading
        // or after a failure, an empty list shows just the spinner or the error row.
        if (withBuildersAndHashes.isEmpty() && asyncPublicRoomsRequest is Success<*>) {
            NoResultItem_()
                .id("noResult")
                .text(stringProvider.getString(ResourceIds.no_result))
                .addTo(this)
        } else {
            withBuildersAndHashes.forEach { entry ->
                // Notifications of rooms that are not known locally are skipped
                val roomSummary = viewState.knownRooms.find { entry.roomId == it.roomId } ?: return@forEach
                // Entries whose type is not invite, thread, reply or mention produce no row.
                if (entry.type == "invite") {
                    // A pending membership change stored for this room wins. Otherwise the state
                    // comes from the current membership: Joining for an invited room, Leaving for
                    // any other.
                    val changeMembershipState = viewState.changeMembershipStates[roomSummary.roomId] ?: if (roomSummary.membership.isInvite) {
                        ChangeMembershipState.Joining
                    } else {
                        ChangeMembershipState.Leaving
                    }
                    val senderId = entry.senderId
                    // Prefers the sender's display name in this room and falls back to the raw
                    // sender id. It stays null when the entry has no sender.
                    val participantName  = if (senderId != null) {
                        session.roomService.getRoomMember(senderId, roomSummary.roomId)?.displayName ?: entry.senderId
                    } else entry.senderId
                    // Membership decides first: a joined or left room gets its own text whether or
                    // not it is direct. Only otherwise does a direct room name just the inviter,
                    // and a group room name both the inviter and the room.
                    val inviteContent = if (roomSummary.membership.isJoined) {
                        stringProvider.getString(ResourceIds.invite_joined_room, roomSummary.displayName)
                    } else if (roomSummary.membership.isLeft) {
                        stringProvider.getString(ResourceIds.invite_left_room, roomSummary.displayName)
                    } else {
                        if (roomSummary.isDirect) stringProvider.getString(ResourceIds.invite_direct, participantName)
                        else stringProvider.getString(ResourceIds.invite_to_room, participantName, roomSummary.displayName)
                    }
                    var eventTime: String? = null
                    // Uses the latest invite state event that carries a timestamp. If none has
                    // one, the row shows no time.
                    val row = entry.inviteState?.lastOrNull { it.originServerTs != null }
                    if (row != null) {
                        eventTime = dateFormatter.format(row.originServerTs, DateFormatKind.ROOM_LIST)
                    }
                    // The row id is the event id, so each notification keeps a stable row. Accept
                    // passes the whole entry on as the invitation content.
                    RoomInvitesItem_()
                        .id(entry.eventId)
                        .avatarRenderer(avatarRenderer)
                        .matrixItem(MatrixItemFactory.create(roomSummary))
                        .inviteContent(inviteContent)
                        .eventTime(eventTime)
                        .changeMembershipState(changeMembershipState)
                        .acceptListener { callback?.onAcceptRoomInvitation(roomSummary, entry) }
                        .rejectListener { callback?.onRejectRoomInvitation(roomSummary) }
                        .listener { callback?.openRoom(roomSummary, false) }
                        .addTo(this)
                } else if (entry.type == "thread" || entry.type == "reply" || entry.type == "mention") {
                    // Formatted from the chunk timestamp, which is null when the entry has no
                    // chunk.
                    val eventTime = dateFormatter.format(entry.chunk?.originServerTs, DateFormatKind.ROOM_LIST)
                    val massageEvent = entry.chunk
                    // The clear content is converted to a text message model. An entry is left out
                    // when it has no content, when conversion fails (the failure is logged), or
                    // when its sender is not found as a room member.
                    val c = massageEvent?.getClearContent()
                    if (c != null) {
                        val adapter: JsonAdapter<MessageTextContent> =
                            MoshiProvider.providesMoshi().adapter(MessageTextContent::class.java)
                        val postBody = try {
                            adapter.fromJsonValue(c)
                        } catch (t: Throwable) {
                            Timber.e(t, "To model failed : $t")
                            null
                        }

                        if (postBody != null) {
                            val roomMember = entry.senderId?.let { userId-> session.roomService.getRoomMember(userId, roomSummary.roomId) }
                            if (roomMember != null) {
                                // Thread entries get the thread reply title. Other entries get the
                                // reply title when the message has an in-reply-to relation and the
                                // mention title otherwise, so a mention entry that is also a reply
                                // is titled as a reply.
                                val mentionTitle = if (entry.type == "thread") {
                                    stringProvider.getString(ResourceIds.thread_reply_title, roomMember.displayName)
                                } else {
                                    if (postBody.relatesTo?.inReplyTo != null) {
                                        stringProvider.getString(ResourceIds.reply_title, roomMember.displayName, roomSummary.displayName)
                                    } else {
                                        stringProvider.getString(ResourceIds.mention_title, roomMember.displayName, roomSummary.displayName)
                                    }
                                }
                                val mentionContent = MessageBodyFormatter.format(postBody)
                                MentionItem_()
                                    .id(entry.eventId)
                                    .avatarRenderer(avatarRenderer)
                                    .matrixItem(MatrixItemFactory.create(roomMember))
                                    .markdownRender(htmlRenderer.get())
                                    .mentionTitle(mentionTitle)
                                    .eventTime(eventTime)
                                    .mentionContent(mentionContent)
                                    .movementMethod(createLinkMovementMethod(callback))
                                    .listener {
                                        // The third argument is the text extracted from the chunk,
                                        // or null when there is no chunk.
                                        callback?.onClickMentionMessage(roomSummary, entry.eventId, entry.chunk?.let {
                                            EventTextUtils.extractText(it)
                                        })
                                    }
                                    .addTo(this)
                            }
                        }
                    }
                }
            }

            // Reads as (canLoadMore and Success) or Loading. A running load always shows the
            // spinner, but after success it shows only if more pages remain; for example, Success
            // with canLoadMore false shows no spinner.
            if (viewState.canLoadMore && asyncPublicRoomsRequest is Success<*> || asyncPublicRoomsRequest is Loading<*>) {
                val item = LoadingItem_().apply {
                    // Separate ids keep the first-page spinner and the footer below existing rows
                    // as different models.
                    if (withBuildersAndHashes.isEmpty()) id("loading") else id("loadMore")
                }
                // When the spinner becomes visible it requests the next page, so scrolling to the
                // footer pages in more entries.
                item.onVisibilityStateChanged { model, view, visibilityState ->
                    if (visibilityState == VisibilityState.VISIBLE) {
                        callback?.loadMore()
                    }
                }
                add(item)
            }
        }
        // Checked outside both branches, so the error row follows any rows already built. Retry
        // goes through the same loadMore callback as paging.
        if (asyncPublicRoomsRequest is Fail<*>) {
            ErrorWithRetryItemModel_()
                .id("error")
                .text(errorFormatter.format(asyncPublicRoomsRequest.error))
                .listener { callback?.loadMore() }
                .addTo(this)
        }
    }
}
