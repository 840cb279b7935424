/*
 * Turns the poll history state into list rows. Each poll summary gives one row, keyed by poll id
 * and dated with the day-divider format. Ended polls also get their winners and a total-votes
 * line, and a load-more row comes last. Clicks go out through the listener.
 */
package io.valleria.app.features.roomprofile.polls.list.ui

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.app.R
import io.valleria.app.features.roomprofile.polls.RoomPollsViewState
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind
import io.valleria.core.resources.StringProvider

/** The polls of one tab of the history, newest first, then a "load more" while older events remain. */
class RoomPollsController(
    private val dateFormatter: DateFormatter,
    private val stringProvider: StringProvider,
) : TypedEpoxyController<RoomPollsViewState>() {

    interface Listener {
        fun onPollClicked(pollId: String)
        fun onLoadMoreClicked()
    }

    var listener: Listener? = null

    override fun buildModels(data: RoomPollsViewState?) {
        if (data == null) return
        data.polls.forEach { poll ->
            val item = RoomPollItem_()
                .id(poll.id)
                .formattedDate(dateFormatter.format(poll.creationTimestamp, DateFormatKind.TIMELINE_DAY_DIVIDER))
                .title(poll.title)
                .clickListener { listener?.onPollClicked(poll.id) }
            // Active polls leave winners and total votes unset, so those lines stay null on their
            // rows.
            if (poll is PollSummary.EndedPoll) {
                item.winnerOptions(poll.winnerOptions)
                    .totalVotesStatus(stringProvider.getQuantityString(R.plurals.poll_total_vote_count_after_ended, poll.totalVotes, poll.totalVotes))
            }
            item.addTo(this)
        }
        // The load-more row appears only while older events remain and no sync is running; during
        // a sync it is left out entirely.
        if (data.canLoadMore && !data.isSyncing) {
            RoomPollLoadMoreItem_()
                .id("load_more")
                .loadingMore(data.isLoadingMore)
                .clickListener { listener?.onLoadMoreClicked() }
                .addTo(this)
        }
    }
}
