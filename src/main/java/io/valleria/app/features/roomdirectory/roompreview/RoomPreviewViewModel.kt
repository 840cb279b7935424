/*
 * Holds the preview state and joins the room. If the local room summary already shows JOIN
 * membership, the state starts as JOINED. handleJoin ignores requests while a join runs, and
 * re-sends JoinedRoom if the user is already joined. Otherwise it joins by alias or id and reports
 * the result both in the state and as an event.
 */
package io.valleria.app.features.roomdirectory.roompreview

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.roomdirectory.JoinState
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import kotlinx.coroutines.launch

/** Shows a room the user is not in and joins it, by its address when it has one. */
class RoomPreviewViewModel(
    initialState: RoomPreviewViewState,
    private val analyticsTracker: AnalyticsTracker,
    private val session: Session
) : EventViewModel<RoomPreviewViewState, RoomPreviewAction, RoomPreviewViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> {
        override fun create(initialState: RoomPreviewViewState): RoomPreviewViewModel
    }

    companion object : MavericksViewModelFactory<RoomPreviewViewModel, RoomPreviewViewState> by HiltMavericksViewModelFactory(RoomPreviewViewModel::class.java)

    init {
        /**
         * A missing room summary counts as not joined.
         */
        if (session.roomService.getRoomSummary(initialState.roomId)?.membership == Membership.JOIN) setState { copy(roomJoinState = JoinState.JOINED) }
    }

    override fun handle(action: RoomPreviewAction) {
        when (action) {
            RoomPreviewAction.Join -> handleJoin()
        }
    }

    private fun handleJoin() = withState { state ->
        if (state.roomJoinState == JoinState.JOINING) return@withState
        // Already a member: the screen is only asked to open the room.
        if (state.roomJoinState == JoinState.JOINED) return@withState _viewEvents.post(RoomPreviewViewEvents.JoinedRoom(state.roomId))
        setState { copy(roomJoinState = JoinState.JOINING, lastError = null) }
        viewModelScope.launch {
            try {
                // The alias is used when known, but the event below always carries roomId.
                session.roomService.joinRoom(state.roomAlias ?: state.roomId)
                setState { copy(roomJoinState = JoinState.JOINED) }
                _viewEvents.post(RoomPreviewViewEvents.JoinedRoom(state.roomId))
            } catch (failure: Throwable) {
                // JOINING_ERROR enables the button again, and lastError appears in the footer.
                setState { copy(roomJoinState = JoinState.JOINING_ERROR, lastError = failure) }
            }
        }
    }
}
