package io.valleria.app.features.roomprofile.polls.detail.ui

import com.airbnb.epoxy.TypedEpoxyController
import io.valleria.core.date.DateFormatter
import io.valleria.core.dateformat.DateFormatKind

/** The detail page of a poll: the poll itself, then a link to it in the room's timeline. */
class RoomPollDetailController(
    private val dateFormatter: DateFormatter,
) : TypedEpoxyController<RoomPollDetailViewState>() {

    interface Callback {
        fun vote(pollEventId: String, optionId: String)
        fun goToTimelineEvent(eventId: String)
    }

    var callback: Callback? = null

    override fun buildModels(viewState: RoomPollDetailViewState?) {
        val pollDetail = viewState?.pollDetail ?: return
        val pollItemViewState = pollDetail.pollItemViewState
        RoomPollDetailItem_()
            .id(viewState.pollId)
            .eventId(viewState.pollId)
            .formattedDate(dateFormatter.format(pollDetail.creationTimestamp, DateFormatKind.TIMELINE_DAY_DIVIDER))
            .question(pollItemViewState.question)
            .canVote(viewState.canVoteSelectedPoll())
            .votesStatus(pollItemViewState.votesStatus)
            .optionViewStates(pollItemViewState.optionViewStates)
            .ended(pollDetail.isEnded)
            .callback(callback)
            .addTo(this)
        // An ended poll leads to its end in the timeline, a running one to its start.
        val timelineEventId = pollDetail.endedPollEventId ?: viewState.pollId
        RoomPollGoToTimelineItem_()
            .id("go_to_timeline")
            .clickListener { callback?.goToTimelineEvent(timelineEventId) }
            .addTo(this)
    }
}
