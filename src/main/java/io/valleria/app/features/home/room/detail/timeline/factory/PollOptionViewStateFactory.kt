/*
 * Maps each answer of a poll to the state its row shows, looking up its votes by answer id in the
 * summary.
 */
package io.valleria.app.features.home.room.detail.timeline.factory

import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState
import io.valleria.app.features.home.room.detail.timeline.item.PollResponseData
import io.valleria.chat.api.session.room.model.message.PollCreationInfo
import io.valleria.chat.api.session.room.model.message.PollType

/** The answers of a poll as its item shows them. */
class PollOptionViewStateFactory {

    fun create(pollCreationInfo: PollCreationInfo?, responseData: PollResponseData?): List<PollOptionViewState> {
        val undisclosed = pollCreationInfo?.kind == PollType.UNDISCLOSED || pollCreationInfo?.kind == PollType.UNDISCLOSED_UNSTABLE
        return pollCreationInfo?.answers.orEmpty().mapNotNull { answer ->
            val id = answer.id ?: return@mapNotNull null
            val text = answer.getBestAnswer().orEmpty()
            val summary = responseData?.votes?.get(id)
            val count = summary?.total ?: 0
            val percentage = summary?.percentage ?: 0.0
            when {
                // A closed poll shows counts even when undisclosed; an answer wins when it has
                // votes and matches the top count, so ties give several winners and a poll with no
                // votes has none.
                responseData?.isClosed == true ->
                    PollOptionViewState.PollEnded(id, text, count, percentage, count > 0 && count == responseData.winnerVoteCount)
                undisclosed -> PollOptionViewState.PollUndisclosed(id, text, responseData?.myVote == id)
                // Counts are shown only after the user has voted; before that, each answer is just
                // ready to pick.
                responseData?.myVote != null -> PollOptionViewState.PollVoted(id, text, count, percentage, responseData.myVote == id)
                else -> PollOptionViewState.PollReady(id, text)
            }
        }
    }
}
