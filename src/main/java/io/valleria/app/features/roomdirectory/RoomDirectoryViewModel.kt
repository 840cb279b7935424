/*
 * Keeps a live set of the rooms the user has joined and runs one public room search at a time,
 * restarting it when the filter or the picked directory changes. Each search first passes the term
 * through the explicit-term filter. It then asks the chosen server for twenty rooms and drops
 * those whose name or topic the filter rejects. Joining tracks each room id through the joining,
 * joined and error sets in the state, and reports failures as view events.
 */
package io.valleria.app.features.roomdirectory

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsFilter
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.app.features.roomdirectory.picker.RoomDirectoryData
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Searches the public room directory picked (by default the homeserver's own) as the user types,
 * leaving out explicit content, and joins the rooms the user picks.
 */
class RoomDirectoryViewModel(
    initialState: PublicRoomsViewState,
    private val vectorPreferences: VectorPreferences,
    private val session: Session,
    private val analyticsTracker: AnalyticsTracker,
    private val explicitTermFilter: ExplicitTermFilter
) : EventViewModel<PublicRoomsViewState, RoomDirectoryAction, RoomDirectoryViewEvents>(initialState) {

    /**
     * Creates the view model from an initial state, the one argument given at creation time.
     */
    interface Factory : AssistedViewModelFactory<RoomDirectoryViewModel, PublicRoomsViewState> {
        override fun create(initialState: PublicRoomsViewState): RoomDirectoryViewModel
    }

    /**
     * Lets Mavericks build this view model through the Hilt-backed factory for its class.
     */
    companion object : MavericksViewModelFactory<RoomDirectoryViewModel, PublicRoomsViewState> by HiltMavericksViewModelFactory(RoomDirectoryViewModel::class.java) {
        /**
         * Page size asked of the server for each search.
         */
        private const val PUBLIC_ROOMS_LIMIT = 20
    }

    /**
     * The running search, kept so that a new load can cancel it; null before the first search.
     */
    private var searchJob: Job? = null

    init {
        // Mirrors joined rooms into joinedRoomsIds for as long as the view model lives, so the
        // list can mark rooms already joined and joinRoom can skip them.
        session.roomService.getRoomSummariesLive(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) }).asFlow()
            .onEach { rooms -> setState { copy(joinedRoomsIds = rooms.map { it.roomId }.toSet()) } }
            .launchIn(viewModelScope)
        // The first search uses the filter and directory of the initial state.
        withState { load(it.currentFilter, it.roomDirectoryData) }
    }

    override fun handle(action: RoomDirectoryAction) {
        when (action) {
            is RoomDirectoryAction.FilterWith -> withState { state ->
                if (state.currentFilter != action.filter) {
                    // An unchanged filter starts no search; a new one is stored so the state
                    // matches the query about to run.
                    setState { copy(currentFilter = action.filter) }
                    // The new filter is passed directly, since state here is the snapshot taken
                    // before the setState above.
                    load(action.filter, state.roomDirectoryData)
                }
            }
            is RoomDirectoryAction.JoinRoom -> joinRoom(action)
            is RoomDirectoryAction.SetRoomDirectoryData -> withState { state ->
                setState { copy(roomDirectoryData = action.roomDirectoryData, publicRooms = emptyList()) }
                // Results of the old directory were just cleared; the current filter runs again
                // against the new directory, which is passed directly because state is the older
                // snapshot.
                load(state.currentFilter, action.roomDirectoryData)
            }
        }
    }

    private fun load(filter: String, roomDirectoryData: RoomDirectoryData) {
        // Cancelled even when the new term is refused below, so an older search stops rather than
        // later filling publicRooms with results for a term no longer shown.
        searchJob?.cancel()
        if (!explicitTermFilter.canSearchFor(filter)) {
            // A refused term shows an empty list marked Success, so there is no spinner or error,
            // and searchRefused tells the screen why.
            setState { copy(publicRooms = emptyList(), asyncPublicRoomsRequest = Success(Unit), searchRefused = true) }
            return
        }
        // Old results stay in publicRooms while the new request loads.
        setState { copy(asyncPublicRoomsRequest = Loading(), searchRefused = false) }
        searchJob = viewModelScope.launch {
            try {
                // The term is trimmed and a blank one becomes null, so "  " searches with no term;
                // rooms whose name or topic fail isValid are dropped afterwards, so a page can
                // hold fewer than twenty.
                val rooms = session.roomService.getPublicRooms(
                    PublicRoomsParams(limit = PUBLIC_ROOMS_LIMIT, filter = PublicRoomsFilter(searchTerm = filter.trim().ifEmpty { null }),
                        thirdPartyInstanceId = roomDirectoryData.thirdPartyInstanceId),
                    roomDirectoryData.homeServer
                ).filter { explicitTermFilter.isValid(it.name, it.topic) }
                // Replaces the list and ends the loading state in one step.
                setState { copy(publicRooms = rooms, asyncPublicRoomsRequest = Success(Unit)) }
            } catch (failure: Throwable) {
                // Cancellation is rethrown so that a search replaced by a newer one ends quietly
                // instead of showing as Fail.
                if (failure is CancellationException) throw failure
                setState { copy(asyncPublicRoomsRequest = Fail(failure)) }
            }
        }
    }

    private fun joinRoom(action: RoomDirectoryAction.JoinRoom) = withState { state ->
        val roomId = action.publicRoom.roomId
        // Ignores a room already being joined or already joined, so repeated taps send a single
        // request.
        if (roomId in state.joiningRoomsIds || roomId in state.joinedRoomsIds) return@withState
        // Marks the room as joining and clears any earlier error mark, so a retry after a failure
        // starts clean.
        setState { copy(joiningRoomsIds = joiningRoomsIds + roomId, joiningErrorRoomsIds = joiningErrorRoomsIds - roomId) }
        viewModelScope.launch {
            try {
                // Joins by the canonical alias when the room has one, else by its room id.
                session.roomService.joinRoom(action.publicRoom.canonicalAlias ?: roomId)
                // Moves the id to the joined set at once, without waiting for the live summaries
                // set up in init to report it.
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joinedRoomsIds = joinedRoomsIds + roomId) }
            } catch (failure: Throwable) {
                // On failure the id moves from joining to the error set, and the failure is posted
                // for the screen to show.
                setState { copy(joiningRoomsIds = joiningRoomsIds - roomId, joiningErrorRoomsIds = joiningErrorRoomsIds + roomId) }
                _viewEvents.post(RoomDirectoryViewEvents.Failure(failure))
            }
        }
    }
}
