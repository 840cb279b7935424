/*
 * Keeps one poll's detail current and sends the user's votes. On creation it observes the poll
 * start event. Each emission reads the referencing events from the room's live timeline, maps them
 * through RoomPollDetailMapper and stores the result. A vote action finds the user's current
 * choice in the stored state and passes it, with the new choice, to the vote use case.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import app.flow.RoomEventFlows
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.poll.VoteToPollUseCase
import io.valleria.app.features.home.room.detail.timeline.item.PollOptionViewState
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** One poll of the history: its answers and votes as they change, and the user's vote. */
class RoomPollDetailViewModel(
    initialState: RoomPollDetailViewState,
    private val getTimelineEventUseCase: RoomEventFlows,
    private val roomPollDetailMapper: RoomPollDetailMapper,
    private val voteToPollUseCase: VoteToPollUseCase,
) : EventViewModel<RoomPollDetailViewState, RoomPollDetailAction, RoomPollDetailViewEvents>(initialState) {

    /**
     * The assisted factory Hilt provides; the companion delegates to it so Mavericks can build the
     * view model from its state.
     */
    interface Factory : AssistedViewModelFactory<RoomPollDetailViewModel, RoomPollDetailViewState> {
        override fun create(initialState: RoomPollDetailViewState): RoomPollDetailViewModel
    }

    companion object : MavericksViewModelFactory<RoomPollDetailViewModel, RoomPollDetailViewState> by HiltMavericksViewModelFactory(
        RoomPollDetailViewModel::class.java
    )

    init {
        val roomId = initialState.roomId
        getTimelineEventUseCase.observeEvent(roomId, initialState.pollId)
            .onEach { event ->
                val pollStartEvent = event as TimelineEvent
                val timeline = getTimelineEventUseCase.activeSessionHolder.getSafeActiveSession()?.roomService?.get(roomId)?.liveState
                // References missing from the loaded timeline are left out, and all of them are
                // left out when there is no session or room.
                val references = pollStartEvent.annotations?.referencesSummary?.eventIds.orEmpty().mapNotNull { timeline?.getTimelineEvent(it) }
                val pollDetail = roomPollDetailMapper.map(roomId, pollStartEvent, references)
                // When mapping fails, the ended flag keeps its previous value, which at first is
                // the one from the arguments.
                setState { copy(pollDetail = pollDetail, isEnded = pollDetail?.isEnded ?: isEnded) }
            }
            .launchIn(viewModelScope)
    }

    override fun handle(action: RoomPollDetailAction) {
        when (action) {
            is RoomPollDetailAction.VoteAction -> withState { state ->
                val currentVote = state.pollDetail?.pollItemViewState?.optionViewStates?.firstOrNull {
                    (it as? PollOptionViewState.PollVoted)?.isSelected == true || (it as? PollOptionViewState.PollUndisclosed)?.isSelected == true
                }?.optionId
                voteToPollUseCase.execute(state.roomId, action.pollEventId, action.optionId, currentVote)
            }
        }
    }
}
