package io.valleria.app.features.spaces.manage

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.roomprofile.RoomProfileArgs
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import kotlinx.coroutines.launch

/** The user's spaces, rooms and direct chats that the space does not hold yet, those picked, and how adding them went. */
data class SpaceAddRoomsState(
    val spaceId: String,
    val spaces: List<RoomSummary> = emptyList(),
    val rooms: List<RoomSummary> = emptyList(),
    val dms: List<RoomSummary> = emptyList(),
    val selectedRooms: List<String> = emptyList(),
    val addState: Async<Unit> = Uninitialized,
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(spaceId = args.roomId)
}

sealed class SpaceAddRoomsAction : ViewMarker {
    data class ToggleSelection(val roomId: String) : SpaceAddRoomsAction()
    object Save : SpaceAddRoomsAction()
    object ClearError : SpaceAddRoomsAction()
}

sealed class SpaceAddRoomsViewEvents : BaseMarker

/** Adds the picked rooms to the space as its children (their `m.space.child` state), via the user's homeserver. */
class SpaceAddRoomsViewModel(
    initialState: SpaceAddRoomsState,
    private val session: Session,
) : EventViewModel<SpaceAddRoomsState, SpaceAddRoomsAction, SpaceAddRoomsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpaceAddRoomsViewModel, SpaceAddRoomsState> {
        override fun create(initialState: SpaceAddRoomsState): SpaceAddRoomsViewModel
    }

    companion object : MavericksViewModelFactory<SpaceAddRoomsViewModel, SpaceAddRoomsState> by HiltMavericksViewModelFactory(
        SpaceAddRoomsViewModel::class.java
    )

    private val spaceId = initialState.spaceId

    init {
        val children = session.roomService.getRoomSummary(spaceId)?.spaceChildren.orEmpty().map { it.childRoomId }.toSet()
        val candidates = session.roomService.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN); typeFilter = null })
            .filter { it.roomId != spaceId && it.roomId !in children }
        setState {
            copy(
                spaces = candidates.filter { it.isSpace() },
                rooms = candidates.filter { !it.isSpace() && !it.isDirect },
                dms = candidates.filter { !it.isSpace() && it.isDirect },
            )
        }
    }

    override fun handle(action: SpaceAddRoomsAction) {
        when (action) {
            is SpaceAddRoomsAction.ToggleSelection -> setState {
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            SpaceAddRoomsAction.Save -> handleSave()
            SpaceAddRoomsAction.ClearError -> setState { copy(addState = Uninitialized) }
        }
    }

    private fun handleSave() = withState { state ->
        setState { copy(addState = Loading()) }
        viewModelScope.launch {
            try {
                val via = listOf(session.myUserId.substringAfter(":"))
                state.selectedRooms.forEach { session.spaceService().addChild(spaceId, it, via) }
                setState { copy(addState = Success(Unit)) }
            } catch (failure: Throwable) {
                setState { copy(addState = Fail(failure)) }
            }
        }
    }
}
