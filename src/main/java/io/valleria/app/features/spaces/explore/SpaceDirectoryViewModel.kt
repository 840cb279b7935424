/*
 * Holds the state, actions, events and view model of a space's room directory. On creation the
 * view model reads the space's name and fetches the space's children from the homeserver one level
 * deep. It also marks the children the user has already joined. JoinOrOpen either posts a
 * navigation event for a joined room or starts a join tracked per room in joinStates. Failures
 * land in the state and are also posted as ShowError. Retry reruns the load.
 */
package io.valleria.app.features.spaces.explore

import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Parcelable arguments carrying the space id. The state's secondary constructor reads them.
 */
@Parcelize
data class SpaceDirectoryArgs(val spaceId: String) : Parcelable

/** The rooms of a space as the homeserver lists them, and the user's joins among them. */
data class SpaceDirectoryState(
    val spaceId: String,
    val spaceName: String? = null,
    val children: Async<List<RoomSummary>> = Uninitialized,
    val joinedRoomIds: Set<String> = emptySet(),
    val joinStates: Map<String, Async<Unit>> = emptyMap()
) : MavericksState {
    /**
     * Mavericks builds the initial state from the screen arguments through this constructor.
     */
    constructor(args: SpaceDirectoryArgs) : this(spaceId = args.spaceId)
}

sealed class SpaceDirectoryViewAction : ViewMarker {
    data class JoinOrOpen(val roomId: String) : SpaceDirectoryViewAction()
    object Retry : SpaceDirectoryViewAction()
}

sealed class SpaceDirectoryViewEvents : BaseMarker {
    data class NavigateToRoom(val roomId: String) : SpaceDirectoryViewEvents()
    data class ShowError(val message: String) : SpaceDirectoryViewEvents()
}

/** Loads a space's rooms from the homeserver; a room the user is in opens, any other is joined. */
class SpaceDirectoryViewModel(
    initialState: SpaceDirectoryState,
    private val session: Session,
    private val analyticsTracker: AnalyticsTracker,
    private val errorFormatter: ErrorFormatter
) : EventViewModel<SpaceDirectoryState, SpaceDirectoryViewAction, SpaceDirectoryViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> {
        override fun create(initialState: SpaceDirectoryState): SpaceDirectoryViewModel
    }

    companion object : MavericksViewModelFactory<SpaceDirectoryViewModel, SpaceDirectoryState> by HiltMavericksViewModelFactory(
        SpaceDirectoryViewModel::class.java
    )

    /**
     * Fixed at creation; every load and join works on this id.
     */
    private val spaceId = initialState.spaceId

    init {
        // Taken from the local summary, so it stays null when the session has no summary for the
        // space.
        setState { copy(spaceName = session.roomService.getRoomSummary(spaceId)?.displayName) }
        load()
    }

    override fun handle(action: SpaceDirectoryViewAction) {
        when (action) {
            is SpaceDirectoryViewAction.JoinOrOpen -> handleJoinOrOpen(action.roomId)
            SpaceDirectoryViewAction.Retry -> load()
        }
    }

    /**
     * Sets Loading first. On success, children and joinedRoomIds are replaced together. On failure
     * only children changes, so joinedRoomIds from an earlier load is kept.
     */
    private fun load() {
        setState { copy(children = Loading()) }
        viewModelScope.launch {
            try {
                // The space's own id is dropped, so it is never listed as one of its own rooms.
                val rooms = session.spaceService().getSpaceHierarchy(spaceId, maxDepth = 1).filter { it.roomId != spaceId }
                // Membership is judged from local summaries. A room with no local summary counts
                // as not joined.
                val joined = rooms.filter { session.roomService.getRoomSummary(it.roomId)?.membership == Membership.JOIN }.map { it.roomId }
                setState { copy(children = Success(rooms), joinedRoomIds = joined.toSet()) }
            } catch (failure: Throwable) {
                setState { copy(children = Fail(failure)) }
            }
        }
    }

    /**
     * A joined room only posts NavigateToRoom and starts no join.
     */
    private fun handleJoinOrOpen(roomId: String) = withState { state ->
        if (roomId in state.joinedRoomIds) {
            _viewEvents.post(SpaceDirectoryViewEvents.NavigateToRoom(roomId))
            return@withState
        }
        // A second tap while this room's join is running is ignored. A failed join can be retried,
        // because Fail is not Loading.
        if (state.joinStates[roomId] is Loading) return@withState
        setState { copy(joinStates = joinStates + (roomId to Loading())) }
        viewModelScope.launch {
            try {
                session.roomService.joinRoom(roomId)
                // Both maps are updated, so the row turns to Joined and the next tap opens the
                // room instead of joining again.
                setState { copy(joinStates = joinStates + (roomId to Success(Unit)), joinedRoomIds = joinedRoomIds + roomId) }
            } catch (failure: Throwable) {
                // The failure is kept per room so the row shows JoiningError, and it is also
                // posted once as a toast message.
                setState { copy(joinStates = joinStates + (roomId to Fail(failure))) }
                _viewEvents.post(SpaceDirectoryViewEvents.ShowError(errorFormatter.toHumanReadable(failure)))
            }
        }
    }
}
