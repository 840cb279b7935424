/*
 * Follows the room's summary, its power-levels state event, and whether the user may send that
 * event. It saves a change by sending the whole power-levels content again with one value
 * replaced. A change is attempted only once the content is loaded and the user may edit. The new
 * levels reach the state through the state-event stream, while success and failure come out as
 * events.
 */
package io.valleria.app.features.roomprofile.permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.powerlevel.PowerLevelsFlowFactory
import io.valleria.app.features.powerlevel.withIntegerLevels
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.EventViewModel
import io.valleria.services.flow.toFlowRoom
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import powerlevels.PowerLevelsEvaluator

/** The level each action of the room needs, and changing one (a new m.room.power_levels state). */
class RoomPermissionsViewModel(
    initialState: RoomPermissionsViewState,
    private val session: Session
) : EventViewModel<RoomPermissionsViewState, RoomPermissionsAction, RoomPermissionsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> {
        override fun create(initialState: RoomPermissionsViewState): RoomPermissionsViewModel
    }

    companion object : MavericksViewModelFactory<RoomPermissionsViewModel, RoomPermissionsViewState> by HiltMavericksViewModelFactory(RoomPermissionsViewModel::class.java)

    /**
     * Null for a room the session does not know; then nothing loads and updates are ignored.
     */
    private val room = session.roomService.get(initialState.roomId)

    init {
        if (room != null) {
            @Suppress("UNCHECKED_CAST")
            (room.getLifecycle() as LiveData<RoomSummary?>).asFlow()
                .onEach { summary -> if (summary != null) setState { copy(roomSummary = Success(summary)) } }
                .launchIn(viewModelScope)
            // An event whose content is null leaves the previously loaded content in place.
            room.toFlowRoom().getStateEvent(POWER_LEVELS, QueryStringValue.IsEmpty)
                .onEach { event -> event.getOrNull()?.content?.let { setState { copy(currentPowerLevelsContent = Success(it)) } } }
                .launchIn(viewModelScope)
            // Recomputed on every power-levels update, so if the user loses the right while the
            // page is open, editing is turned off.
            PowerLevelsFlowFactory(room).createFlow()
                .onEach { setState { copy(canChangePowerLevels = PowerLevelsEvaluator(it).canSendState(session.myUserId, true, POWER_LEVELS)) } }
                .launchIn(viewModelScope)
        }
    }

    override fun handle(action: RoomPermissionsAction) {
        when (action) {
            is RoomPermissionsAction.UpdatePermission -> updatePermission(action)
        }
    }

    private fun updatePermission(action: RoomPermissionsAction.UpdatePermission) = withState { state ->
        val room = room ?: return@withState
        val content = state.currentPowerLevelsContent() ?: return@withState
        // Skips the send when the user cannot edit, or when the pick equals the level in force,
        // read with the same defaults the rows show.
        if (!state.canChangePowerLevels || action.editablePermission.levelIn(content) == action.powerLevel) return@withState
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                // The whole loaded content is resent with only this permission changed, so every
                // other level stays as it was in the event.
                room.callState.sendStateEvent(POWER_LEVELS, "", action.editablePermission.update(content, action.powerLevel).withIntegerLevels())
                setState { copy(isLoading = false) }
                _viewEvents.post(RoomPermissionsViewEvents.Success)
            } catch (failure: Throwable) {
                setState { copy(isLoading = false) }
                _viewEvents.post(RoomPermissionsViewEvents.Failure(failure))
            }
        }
    }
}

private const val POWER_LEVELS = "m.room.power_levels"
