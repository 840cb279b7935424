package io.valleria.chat.api.session.room.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The aggregated state of a poll: the own vote, every vote, and per answer its count and share.
 */
@JsonClass(generateAdapter = true)
data class PollSummaryContent(
    @Json(name = "myVote") val myVote: String? = null,
    @Json(name = "votes") val votes: List<VoteInfo>? = null,
    @Json(name = "votesSummary") val votesSummary: Map<String, VoteSummary>? = null,
    @Json(name = "totalVotes") val totalVotes: Int = 0,
    @Json(name = "winnerVoteCount") val winnerVoteCount: Int = 0
)
