/*
 * Tallies a poll from the events that refer to it. Responses are sorted by time and read up to the
 * first end event. Each sender's last answer replaces their earlier ones, and the count for each
 * answer becomes a fraction of the voters.
 */
package io.valleria.app.features.home.room.detail.timeline.helper

import config.AppConfigTask
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.room.detail.timeline.item.PollResponseData
import io.valleria.app.features.home.room.detail.timeline.item.PollVoteSummaryData
import io.valleria.chat.api.session.room.timeline.TimelineEvent

/**
 * The votes of a poll, from the responses that refer to it: each voter's last answer before the poll's end counts.
 */
class PollResponseDataFactory(private val activeSessionHolder: ActiveSessionHolder) {

    fun create(event: TimelineEvent, responses: List<TimelineEvent>): PollResponseData? {
        if (event.root.getClearType() !in POLL_START_TYPES) return null
        val myUserId = activeSessionHolder.getSafeActiveSession()?.myUserId
        val lastAnswers = LinkedHashMap<String, String>()
        // Events without a timestamp sort as 0, so they come first. takeWhile stops at the first
        // end event, so votes after the close never count, though isClosed still sees that event.
        // Putting a sender in again keeps their slot in the map but replaces their answer.
        responses.sortedBy { it.root.originServerTs ?: 0 }.takeWhile { it.root.getClearType() !in POLL_END_TYPES }.forEach { response ->
            val answer = answerOf(response) ?: return@forEach
            response.root.senderId?.let { lastAnswers[it] = answer }
        }
        val total = lastAnswers.size
        val counts = lastAnswers.values.groupingBy { it }.eachCount()
        // Example: voters A→x, B→y, C→x give x 2 of 3 (0.667) and y 1 of 3, with winnerVoteCount
        // 2. With no voters there are no counts, so no division happens and winnerVoteCount is 0.
        return PollResponseData(
            myVote = myUserId?.let { lastAnswers[it] },
            votes = counts.mapValues { (_, count) -> PollVoteSummaryData(count, if (total == 0) 0.0 else count.toDouble() / total) },
            totalVotes = total,
            winnerVoteCount = counts.values.maxOrNull() ?: 0,
            isClosed = responses.any { it.root.getClearType() in POLL_END_TYPES },
        )
    }

    companion object {
        /** The answer a poll response gives; null for any other event. */
        @Suppress("UNCHECKED_CAST")
        fun answerOf(response: TimelineEvent): String? {
            if (response.root.getClearType() !in POLL_RESPONSE_TYPES) return null
            val content = response.root.getClearContent() ?: return null
            // The body may sit under either response key. Only the first of its answers is kept,
            // as a string.
            val body = (content["m.poll.response"] ?: content["org.gallarel.msc3381.poll.response"]) as? Map<String, Any>
            return (body?.get("answers") as? List<Any>)?.firstOrNull()?.toString()
        }

        val POLL_START_TYPES = AppConfigTask.pollStartTypes().values().toSet()
        val POLL_RESPONSE_TYPES = setOf("m.poll.response", "org.gallarel.msc3381.poll.response")
        val POLL_END_TYPES = AppConfigTask.pollEndTypes().values().toSet()
    }
}
