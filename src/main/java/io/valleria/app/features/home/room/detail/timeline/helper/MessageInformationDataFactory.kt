/*
 * Builds the MessageInformationData of one timeline event. Sender, time and send state come from
 * the event's root. Layout, reactions and poll votes are handed to the injected factories, and
 * read receipts and poll references come from params.partialState.
 */
package io.valleria.app.features.home.room.detail.timeline.helper

import io.valleria.app.features.home.room.detail.timeline.factory.TimelineItemFactoryParams
import io.valleria.app.features.home.room.detail.timeline.item.MessageInformationData
import io.valleria.app.features.home.room.detail.timeline.style.TimelineMessageLayoutFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind

/**
 * Gathers what an item shows about its event besides the content: sender, time, send state,
 * layout, reactions, read receipts, whether it was edited and what it replies to.
 */
class MessageInformationDataFactory(
    private val session: Session,
    private val dateFormatter: DateFormatter,
    private val messageLayoutFactory: TimelineMessageLayoutFactory,
    private val reactionsSummaryFactory: ReactionsSummaryFactory,
    private val pollResponseDataFactory: PollResponseDataFactory,
) {

    fun create(params: TimelineItemFactoryParams): MessageInformationData {
        val event = params.event
        val root = event.root
        // The reply target is read by hand from the decrypted content: relation is m.relates_to,
        // and replyTo is its m.in_reply_to.event_id. Any missing level, or a value of another
        // type, yields null instead of a cast exception.
        @Suppress("UNCHECKED_CAST")
        val relation = root.getClearContent()?.get("m.relates_to") as? Map<String, Any>
        @Suppress("UNCHECKED_CAST")
        val replyTo = (relation?.get("m.in_reply_to") as? Map<String, Any>)?.get("event_id") as? String
        // A blank display name falls back to the user id, and a missing sender becomes an empty
        // senderId. The one originServerTs feeds both the formatted time and ageLocalTS.
        return MessageInformationData(
            eventId = event.eventId,
            senderId = root.senderId.orEmpty(),
            sendState = root.sendState,
            time = dateFormatter.format(root.originServerTs, DateFormatKind.MESSAGE_SIMPLE),
            ageLocalTS = root.originServerTs,
            avatarUrl = event.senderInfo.avatarUrl,
            memberName = event.senderInfo.displayName?.takeIf { it.isNotBlank() } ?: event.senderInfo.userId,
            messageLayout = messageLayoutFactory.create(params),
            reactionsSummary = reactionsSummaryFactory.create(event),
            pollResponseAggregatedSummary = pollResponseDataFactory.create(event, params.partialState.referencesOf(event.eventId)),
            hasBeenEdited = event.annotations?.editSummary != null,
            sentByMe = root.senderId == session.myUserId,
            readReceipts = params.partialState.readReceiptsOf(event.eventId),
            replyToEventId = replyTo,
        )
    }
}
