/*
 * Keeps the room's polls in the state. It maps every update of the loaded events to poll
 * summaries, syncs the history once at start, loads older polls on request, and frees the history
 * when cleared. Sync and load-more report only status and errors; the polls themselves come from
 * the event stream.
 */
package io.valleria.app.features.roomprofile.polls

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.home.room.detail.timeline.helper.PollResponseDataFactory
import io.valleria.app.features.roomprofile.polls.list.domain.DisposePollHistoryUseCase
import io.valleria.app.features.roomprofile.polls.list.domain.GetPollsUseCase
import io.valleria.app.features.roomprofile.polls.list.domain.LoadMorePollsUseCase
import io.valleria.app.features.roomprofile.polls.list.domain.SyncPollsUseCase
import io.valleria.app.features.roomprofile.polls.list.ui.PollSummaryMapper
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** The polls of a room, active and ended: those of the loaded history, which it first brings up to date, then older ones on demand. */
class RoomPollsViewModel(
    initialState: RoomPollsViewState,
    private val getPollsUseCase: GetPollsUseCase,
    private val loadMorePollsUseCase: LoadMorePollsUseCase,
    private val syncPollsUseCase: SyncPollsUseCase,
    private val disposePollHistoryUseCase: DisposePollHistoryUseCase,
    private val pollSummaryMapper: PollSummaryMapper,
) : EventViewModel<RoomPollsViewState, RoomPollsAction, RoomPollsViewEvent>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomPollsViewModel, RoomPollsViewState> {
        override fun create(initialState: RoomPollsViewState): RoomPollsViewModel
    }

    companion object : MavericksViewModelFactory<RoomPollsViewModel, RoomPollsViewState> by HiltMavericksViewModelFactory(RoomPollsViewModel::class.java)

    private val roomId = initialState.roomId

    init {
        // Each emission rebuilds the whole list. Only poll-start events become rows, each is
        // mapped against the full event list, and events the mapper cannot turn into a summary are
        // dropped.
        getPollsUseCase.execute(roomId)
            .onEach { events ->
                val polls = events.filter { it.root.getClearType() in PollResponseDataFactory.POLL_START_TYPES }.mapNotNull { pollSummaryMapper.map(it, events) }
                setState { copy(polls = polls) }
            }
            .launchIn(viewModelScope)
        // Started at creation, so isSyncing is true from the first render until the sync ends.
        syncPolls()
    }

    override fun onCleared() {
        // Releases the poll history when the view model goes away.
        disposePollHistoryUseCase.execute()
        super.onCleared()
    }

    override fun handle(action: RoomPollsAction) {
        when (action) {
            RoomPollsAction.LoadMorePolls -> loadMorePolls()
        }
    }

    private fun syncPolls() {
        // canLoadMore is updated only on success; a failure keeps the earlier value and posts an
        // error.
        setState { copy(isSyncing = true) }
        viewModelScope.launch {
            runCatching { syncPollsUseCase.execute(roomId) }
                .onSuccess { status -> setState { copy(isSyncing = false, canLoadMore = status.canLoadMore) } }
                .onFailure { failure ->
                    setState { copy(isSyncing = false) }
                    _viewEvents.post(RoomPollsViewEvent.LoadingError(failure))
                }
        }
    }

    private fun loadMorePolls() = withState { state ->
        if (state.isLoadingMore || state.isSyncing) return@withState
        setState { copy(isLoadingMore = true) }
        viewModelScope.launch {
            runCatching { loadMorePollsUseCase.execute(roomId) }
                .onSuccess { status -> setState { copy(isLoadingMore = false, canLoadMore = status.canLoadMore) } }
                .onFailure { failure ->
                    setState { copy(isLoadingMore = false) }
                    _viewEvents.post(RoomPollsViewEvent.LoadingError(failure))
                }
        }
    }
}
