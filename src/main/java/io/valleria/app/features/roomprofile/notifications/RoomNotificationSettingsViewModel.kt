/*
 * Keeps the notification page's state in step with the room. It follows the room summary and the
 * state the push rules report, and on a choice it asks the push rules to change. The chosen state
 * reaches the UI only through the push-rule stream, not from the update call, and failures come
 * out as one-off events.
 */
package io.valleria.app.features.roomprofile.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.notification.RoomNotificationState
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** How the room notifies the user (all messages, mentions only, mute), and changing it through the room's push rules. */
class RoomNotificationSettingsViewModel(
    initialState: RoomNotificationSettingsViewState,
    private val session: Session
) : EventViewModel<RoomNotificationSettingsViewState, RoomNotificationSettingsAction, RoomNotificationSettingsViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomNotificationSettingsViewModel, RoomNotificationSettingsViewState> {
        override fun create(initialState: RoomNotificationSettingsViewState): RoomNotificationSettingsViewModel
    }

    companion object : MavericksViewModelFactory<RoomNotificationSettingsViewModel, RoomNotificationSettingsViewState> by HiltMavericksViewModelFactory(RoomNotificationSettingsViewModel::class.java)

    /**
     * Null when the session does not know the room; then nothing is observed and choices are
     * ignored.
     */
    private val room = session.roomService.get(initialState.roomId)

    init {
        if (room != null) {
            // A null summary is skipped, so the last known summary stays in the state.
            @Suppress("UNCHECKED_CAST")
            (room.getLifecycle() as LiveData<RoomSummary?>).asFlow()
                .onEach { summary -> if (summary != null) setState { copy(roomSummary = Success(summary)) } }
                .launchIn(viewModelScope)
            // Each reported state replaces Uninitialized with Success, and the controller then
            // marks that choice.
            @Suppress("UNCHECKED_CAST")
            (room.pushRules.notificationLiveData as LiveData<RoomNotificationState>).asFlow()
                .onEach { setState { copy(notificationState = Success(it)) } }
                .launchIn(viewModelScope)
        }
    }

    override fun handle(action: RoomNotificationSettingsAction) {
        when (action) {
            is RoomNotificationSettingsAction.SelectNotificationState -> selectNotificationState(action.notificationState)
        }
    }

    private fun selectNotificationState(notificationState: RoomNotificationState) {
        val room = room ?: return
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            try {
                room.pushRules.updateNotificationState(notificationState)
            } catch (failure: Throwable) {
                _viewEvents.post(RoomNotificationSettingsViewEvents.Failure(failure))
            }
            // Runs after both outcomes, so loading always ends; the new state itself arrives
            // through the push-rule stream.
            setState { copy(isLoading = false) }
        }
    }
}
