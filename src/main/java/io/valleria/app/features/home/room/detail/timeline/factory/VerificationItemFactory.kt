/*
 * Builds the timeline items of a key verification between room members. The follow-up steps are
 * routed to create and shown as plain notices, while the request message gets its own tile from
 * createRequest. That tile reads the events referring to the request from the screen's partial
 * state and picks one status line from them. It also works out whether the current user is the one
 * asked and has not answered yet.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import com.airbnb.epoxy.EpoxyModel
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.MessageColorProvider
import io.valleria.app.features.home.room.detail.timeline.helper.AvatarSizeProvider
import io.valleria.app.features.home.room.detail.timeline.helper.MessageInformationDataFactory
import io.valleria.app.features.home.room.detail.timeline.helper.MessageItemAttributesFactory
import io.valleria.app.features.home.room.detail.timeline.item.VerificationRequestItem
import io.valleria.app.features.home.room.detail.timeline.item.VerificationRequestItem_
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.resources.StringProvider
import io.valleria.core.settings.UserPreferences

/** The items of a verification between members of the room: the notice of how it went, and the tile of a request sent in the room. */
class VerificationItemFactory(
    private val messageColorProvider: MessageColorProvider,
    private val messageInformationDataFactory: MessageInformationDataFactory,
    private val messageItemAttributesFactory: MessageItemAttributesFactory,
    private val avatarSizeProvider: AvatarSizeProvider,
    private val noticeItemFactory: NoticeItemFactory,
    private val userPreferences: UserPreferences,
    private val stringProvider: StringProvider,
    private val session: Session,
) {
    /**
     * Every step routed here gets the same notice item; no step is treated apart.
     */
    fun create(params: TimelineItemFactoryParams): EpoxyModel<*>? = noticeItemFactory.create(params)

    /** The tile of a request ("m.key.verification.request" message): the events that refer to it tell how far it went. */
    fun createRequest(params: TimelineItemFactoryParams): EpoxyModel<*>? {
        val event = params.event.root
        // A request lacking its id, sender or string "to" field yields null, which
        // TimelineItemFactory turns into a blank item.
        val eventId = event.eventId ?: return null
        val sender = event.senderId ?: return null
        val to = event.getClearContent()?.get("to") as? String ?: return null
        // Only references with a sender count as answers. Their order is kept as referencesOf
        // gives it, so first() below is the first such reference in that list.
        val answers = params.partialState.referencesOf(eventId).filter { it.root.senderId != null }
        val done = answers.firstOrNull { it.root.getClearType() == "m.key.verification.done" }
        val cancel = answers.firstOrNull { it.root.getClearType() == "m.key.verification.cancel" }
        // The user is asked only when named in "to" and not also the sender, so a request a user
        // sent to themself counts as outgoing.
        val isToMe = to == session.myUserId && sender != session.myUserId
        val informationData = messageInformationDataFactory.create(params)
        // The first matching case wins: done over cancel over any other answer. Example: answers
        // [ready from user A, cancel from user B] give the cancelled line with B's name, and
        // answers [ready from A] give the accepted line with A's.
        val description = when {
            done != null -> stringProvider.getString(R.string.notice_verification_done, nameOf(done))
            cancel != null -> stringProvider.getString(R.string.notice_verification_cancelled, nameOf(cancel))
            answers.isNotEmpty() -> stringProvider.getString(R.string.verification_request_accepted, nameOf(answers.first()))
            // An incoming request with no answer names its sender by the member name in the
            // information data, or else by the raw sender id.
            isToMe -> stringProvider.getString(R.string.verification_request_incoming, informationData.memberName?.toString() ?: sender)
            else -> stringProvider.getString(R.string.verification_request_waiting,
                event.roomId?.let { session.roomService.getRoomMember(to, it) }?.displayName ?: to)
        }
        // Only the avatar renderer and the long-click listener are taken from these attributes;
        // null is passed as the first argument.
        val messageAttributes = messageItemAttributesFactory.create(null, informationData, params.callback)
        // The tile is about the sender when the request is incoming and about the recipient
        // otherwise. The flag passed is true only while the request is to this user and has no
        // answer.
        return VerificationRequestItem_()
            .leftGuideline(avatarSizeProvider.avatarSize)
            .highlighted(params.isHighlighted)
            .callback(params.callback)
            .attributes(
                VerificationRequestItem.Attributes(eventId, if (isToMe) sender else to, isToMe && answers.isEmpty(), description, informationData,
                    messageAttributes.avatarRenderer, messageAttributes.itemLongClickListener)
            )
    }

    /**
     * A blank display name falls back to the sender id, and a missing id to an empty string, so
     * the status string always gets a name argument.
     */
    private fun nameOf(event: TimelineEvent) = event.senderInfo.displayName?.takeIf { it.isNotBlank() } ?: event.root.senderId.orEmpty()

    companion object {
        // TimelineItemFactory checks this msgtype before its type switch, to route a request to
        // createRequest.
        const val REQUEST_MSGTYPE = "m.key.verification.request"
    }
}
