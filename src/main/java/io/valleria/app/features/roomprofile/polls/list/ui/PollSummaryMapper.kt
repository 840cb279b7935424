/*
 * Builds a history row from a poll start event. It parses the content as a poll and keeps only the
 * events whose ids are in the start event's references. From the resulting response data it makes
 * either an ended row with its winners or an active row.
 */
package io.valleria.app.features.roomprofile.polls.list.ui

import io.valleria.app.features.home.room.detail.timeline.factory.PollOptionViewStateFactory
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState
import io.valleria.chat.api.session.room.model.message.MessagePollContent
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.common.di.MoshiProvider

/** A poll start event, with the responses and end among [pollEvents] that refer to it, as the history lists it. */
class PollSummaryMapper(
    private val pollResponseDataFactory: PollResponseDataFactory,
    private val pollOptionViewStateFactory: PollOptionViewStateFactory,
) {

    fun map(pollStartEvent: TimelineEvent, pollEvents: List<TimelineEvent>): PollSummary? {
        val content = pollStartEvent.root.getClearContent() ?: return null
        // Content that is missing or fails to parse yields no row rather than an exception.
        val pollInfo = runCatching { MoshiProvider.providesMoshi().adapter(MessagePollContent::class.java).fromJsonValue(content) }.getOrNull()?.getBestPollCreationInfo() ?: return null
        val references = pollStartEvent.annotations?.referencesSummary?.eventIds.orEmpty()
        // Filtering by the references keeps other polls' responses, which share the list, out of
        // this poll's counts.
        val responseData = pollResponseDataFactory.create(pollStartEvent, pollEvents.filter { it.eventId in references }) ?: return null
        val title = pollInfo.question?.bestQuestion.orEmpty()
        val timestamp = pollStartEvent.root.originServerTs ?: 0
        return if (responseData.isClosed) {
            // Winners are every ended option state flagged as a winner, so the list may hold
            // several answers or none.
            val winners = pollOptionViewStateFactory.create(pollInfo, responseData).filterIsInstance<PollOptionViewState.PollEnded>().filter { it.isWinner }
            PollSummary.EndedPoll(pollStartEvent.eventId, timestamp, title, responseData.totalVotes, winners)
        } else {
            PollSummary.ActivePoll(pollStartEvent.eventId, timestamp, title)
        }
    }
}
