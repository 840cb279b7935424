/*
 * Models a row of the poll history as one of two cases. A running poll has its start event id,
 * start time and question. An ended poll adds its total votes and its winning answers.
 */
package io.valleria.app.features.roomprofile.polls.list.ui

import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState

/** A poll of the room as the history lists it. */
sealed interface PollSummary {
    val id: String
    val creationTimestamp: Long
    val title: String

    data class ActivePoll(
        override val id: String,
        override val creationTimestamp: Long,
        override val title: String,
    ) : PollSummary

    data class EndedPoll(
        override val id: String,
        override val creationTimestamp: Long,
        override val title: String,
        val totalVotes: Int,
        val winnerOptions: List<PollOptionViewState.PollEnded>,
    ) : PollSummary
}
