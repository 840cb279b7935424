/*
 * Turns a poll's content and its vote summary into what its item shows: the options come from the
 * option factory, and the status line is chosen from them and the summary.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState
import io.valleria.app.features.home.room.detail.timeline.item.PollResponseData
import io.valleria.chat.api.session.room.model.message.MessagePollContent
import io.valleria.core.resources.StringProvider

/** A poll as its item shows it: the question, the answers and the votes. */
class PollItemViewStateFactory(
    private val stringProvider: StringProvider,
    private val pollOptionViewStateFactory: PollOptionViewStateFactory,
) {

    fun create(pollContent: MessagePollContent, responseData: PollResponseData?): PollViewState {
        val info = pollContent.getBestPollCreationInfo()
        val options = pollOptionViewStateFactory.create(info, responseData)
        // With no summary, the poll counts as open with zero votes.
        val total = responseData?.totalVotes ?: 0
        val ended = responseData?.isClosed == true
        // The first match wins: an ended poll always shows its total, an open undisclosed one
        // hides it, then a voter sees the total, then zero votes get their own line; 3 votes on an
        // open poll the user voted in gives the voted plural with 3.
        val votesStatus = when {
            ended -> stringProvider.getQuantityString(R.plurals.poll_total_vote_count_after_ended, total, total)
            options.any { it is PollOptionViewState.PollUndisclosed } -> stringProvider.getString(R.string.poll_undisclosed_not_ended)
            responseData?.myVote != null -> stringProvider.getQuantityString(R.plurals.poll_total_vote_count_before_ended_and_voted, total, total)
            total == 0 -> stringProvider.getString(R.string.poll_no_votes_cast)
            else -> stringProvider.getQuantityString(R.plurals.poll_total_vote_count_before_ended_and_not_voted, total, total)
        }
        // A missing question shows as empty, and voting is allowed exactly while the poll has not
        // ended.
        return PollViewState(info?.question?.bestQuestion.orEmpty(), votesStatus, options, canVote = !ended, ended = ended)
    }

    data class PollViewState(
        val question: String,
        val votesStatus: String,
        val optionViewStates: List<PollOptionViewState>,
        val canVote: Boolean,
        val ended: Boolean,
    )
}
