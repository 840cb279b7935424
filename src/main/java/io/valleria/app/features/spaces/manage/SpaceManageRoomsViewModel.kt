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
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.services.extensions.getRoom
import kotlinx.coroutines.launch

/** The space's rooms as the homeserver lists them with the space's `m.space.child` of each, the ones picked, and where the last change stands. */
data class SpaceManageRoomViewState(
    val spaceId: String,
    val childrenInfo: Async<List<RoomSummary>> = Uninitialized,
    val spaceChildren: List<SpaceChildInfo> = emptyList(),
    val selectedRooms: List<String> = emptyList(),
    val actionState: Async<Unit> = Uninitialized,
) : MavericksState {
    constructor(args: RoomProfileArgs) : this(spaceId = args.roomId)
}

sealed class SpaceManageRoomViewAction : ViewMarker {
    data class ToggleSelection(val roomId: String) : SpaceManageRoomViewAction()
    object RemoveFromSpace : SpaceManageRoomViewAction()
    data class SetSuggested(val suggested: Boolean) : SpaceManageRoomViewAction()
}

sealed class SpaceManageRoomViewEvents : BaseMarker

/** Removes the picked rooms from the space, or marks them suggested or not, then reads the space's rooms again. */
class SpaceManageRoomsViewModel(
    initialState: SpaceManageRoomViewState,
    private val session: Session,
) : EventViewModel<SpaceManageRoomViewState, SpaceManageRoomViewAction, SpaceManageRoomViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomViewState> {
        override fun create(initialState: SpaceManageRoomViewState): SpaceManageRoomsViewModel
    }

    companion object : MavericksViewModelFactory<SpaceManageRoomsViewModel, SpaceManageRoomViewState> by HiltMavericksViewModelFactory(
        SpaceManageRoomsViewModel::class.java
    )

    private val spaceId = initialState.spaceId

    init {
        load()
    }

    override fun handle(action: SpaceManageRoomViewAction) {
        when (action) {
            is SpaceManageRoomViewAction.ToggleSelection -> setState {
                copy(selectedRooms = if (action.roomId in selectedRooms) selectedRooms - action.roomId else selectedRooms + action.roomId)
            }
            SpaceManageRoomViewAction.RemoveFromSpace -> handleRemoveFromSpace()
            is SpaceManageRoomViewAction.SetSuggested -> handleSetSuggested(action.suggested)
        }
    }

    private fun load() {
        setState { copy(childrenInfo = Loading()) }
        viewModelScope.launch {
            try {
                val hierarchy = session.spaceService().getSpaceHierarchy(spaceId, maxDepth = 1)
                val children = hierarchy.firstOrNull { it.roomId == spaceId }?.spaceChildren.orEmpty()
                setState { copy(childrenInfo = Success(hierarchy.filter { it.roomId != spaceId }), spaceChildren = children) }
            } catch (failure: Throwable) {
                setState { copy(childrenInfo = Fail(failure)) }
            }
        }
    }

    /** Empties each picked child's `m.space.child` state, which takes it out of the space. */
    private fun handleRemoveFromSpace() = withState { state ->
        setState { copy(actionState = Loading()) }
        viewModelScope.launch {
            try {
                val space = session.getRoom(spaceId)?.getCallState() ?: error("Unknown space $spaceId")
                state.selectedRooms.forEach { space.sendStateEvent("m.space.child", it, emptyMap()) }
                setState { copy(actionState = Success(Unit), selectedRooms = emptyList()) }
                load()
            } catch (failure: Throwable) {
                setState { copy(actionState = Fail(failure)) }
            }
        }
    }

    /** Sends each picked child's `m.space.child` again, its `via` and `order` kept and `suggested` set. */
    private fun handleSetSuggested(suggested: Boolean) = withState { state ->
        setState { copy(actionState = Loading()) }
        viewModelScope.launch {
            try {
                val space = session.getRoom(spaceId)?.getCallState() ?: error("Unknown space $spaceId")
                state.selectedRooms.forEach { roomId ->
                    val child = state.spaceChildren.firstOrNull { it.childRoomId == roomId }
                    val content = mutableMapOf<String, Any>("via" to child?.viaServers.orEmpty(), "suggested" to suggested)
                    child?.order?.let { content["order"] = it }
                    space.sendStateEvent("m.space.child", roomId, content)
                }
                setState { copy(actionState = Success(Unit), selectedRooms = emptyList()) }
                load()
            } catch (failure: Throwable) {
                setState { copy(actionState = Fail(failure)) }
            }
        }
    }
}
