/*
 * Holds the state, actions and view model for leaving a space together with chosen child rooms. At
 * creation the children are read from local summaries, keeping only rooms the user has joined.
 * Selection actions edit selectedRooms. DoLeave leaves each selected room, then the space, and
 * resets the current space when it was among those left. leaveState reports progress, and
 * ClearError resets it.
 */
package io.valleria.app.features.spaces.leave

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.SpaceManager
import io.valleria.app.features.spaces.SpaceBottomSheetSettingsArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch
import timber.log.Timber

/** The space being left, its rooms the user is in, those picked to be left too, and how the leave went. */
data class SpaceLeaveAdvanceViewState(
    val spaceId: String,
    val spaceSummary: RoomSummary? = null,
    val allChildren: Async<List<RoomSummary>> = Uninitialized,
    val selectedRooms: List<String> = emptyList(),
    val leaveState: Async<Unit> = Uninitialized
) : MavericksState {
    /**
     * Mavericks builds the initial state from the activity's arguments through this constructor.
     */
    constructor(args: SpaceBottomSheetSettingsArgs) : this(spaceId = args.spaceId)
}

sealed class SpaceLeaveAdvanceViewAction : ViewMarker {
    data class ToggleSelection(val roomId: String) : SpaceLeaveAdvanceViewAction()
    object SelectAll : SpaceLeaveAdvanceViewAction()
    object SelectNone : SpaceLeaveAdvanceViewAction()
    object DoLeave : SpaceLeaveAdvanceViewAction()
    object ClearError : SpaceLeaveAdvanceViewAction()
}

/**
 * No events are defined; the type only fills the view model's event slot.
 */
sealed class SpaceLeaveAdvanceViewEvents : BaseMarker

/**
 * Leaves a space and the rooms of it that the user picks; a room that fails to be left does not
 * stop the others, but a failure to leave the space itself is shown.
 */
class SpaceLeaveAdvancedViewModel(
    initialState: SpaceLeaveAdvanceViewState,
    private val session: Session,
    private val spaceStateHandler: SpaceManager
) : EventViewModel<SpaceLeaveAdvanceViewState, SpaceLeaveAdvanceViewAction, SpaceLeaveAdvanceViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpaceLeaveAdvancedViewModel, SpaceLeaveAdvanceViewState> {
        override fun create(initialState: SpaceLeaveAdvanceViewState): SpaceLeaveAdvancedViewModel
    }

    companion object : MavericksViewModelFactory<SpaceLeaveAdvancedViewModel, SpaceLeaveAdvanceViewState> by HiltMavericksViewModelFactory(
        SpaceLeaveAdvancedViewModel::class.java
    )

    private val spaceId = initialState.spaceId

    init {
        val space = session.roomService.getRoomSummary(spaceId)
        // Children with no local summary are dropped, and only JOIN membership is kept. With no
        // space summary the list is empty. allChildren is set to Success at once, without a
        // loading step.
        val children = space?.spaceChildren.orEmpty()
            .mapNotNull { child -> session.roomService.getRoomSummary(child.childRoomId) }
            .filter { it.membership == Membership.JOIN }
        setState { copy(spaceSummary = space, allChildren = Success(children)) }
    }

    override fun handle(action: SpaceLeaveAdvanceViewAction) {
        when (action) {
            is SpaceLeaveAdvanceViewAction.ToggleSelection -> setState {
                // Toggling flips membership in the list. For example, ["a"] toggled with "b" gives
                // ["a", "b"], and then toggled with "a" gives ["b"].
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            // Replaces the selection with every loaded child id, or with nothing when no list is
            // loaded.
            SpaceLeaveAdvanceViewAction.SelectAll -> setState { copy(selectedRooms = allChildren.invoke().orEmpty().map { it.roomId }) }
            SpaceLeaveAdvanceViewAction.SelectNone -> setState { copy(selectedRooms = emptyList()) }
            SpaceLeaveAdvanceViewAction.DoLeave -> handleLeave()
            SpaceLeaveAdvanceViewAction.ClearError -> setState { copy(leaveState = Uninitialized) }
        }
    }

    /**
     * Works on the state as it was when DoLeave was handled, so selection changes made afterwards
     * do not affect this leave.
     */
    private fun handleLeave() = withState { state ->
        setState { copy(leaveState = Loading()) }
        viewModelScope.launch {
            // Rooms are left one after another. Each failure is logged and skipped, and never
            // changes leaveState.
            state.selectedRooms.forEach { roomId ->
                runCatching { session.roomService.leaveRoom(roomId) }
                    .onFailure { Timber.e(it, "Failed to leave room $roomId of space $spaceId") }
            }
            try {
                // The space is left only after the rooms. A failure here, unlike a room's, ends in
                // Fail.
                session.roomService.leaveRoom(spaceId)
                // Clears the current space when it is the space itself or one of the rooms
                // selected for leaving. For example, with current space "b" and selection ["a",
                // "b"] it is cleared.
                if (spaceStateHandler.getSpaceId() in state.selectedRooms + spaceId) {
                    spaceStateHandler.setCurrentSpace(null, session, true, true)
                }
                // Success makes the fragment finish the activity.
                setState { copy(leaveState = Success(Unit)) }
            } catch (failure: Throwable) {
                setState { copy(leaveState = Fail(failure)) }
            }
        }
    }
}
