/*
 * handle routes the picked users to prepareRoom. prepareRoom blocks a second request, marks the
 * state Loading and resolves a room id in a coroutine. The result goes both into
 * createAndInviteState and, as a one-shot event, to the activity. On both success and failure, the
 * state is updated before the event is posted.
 */
package io.valleria.app.features.createdirect

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.base.EventViewModel
import io.valleria.core.settings.VectorPreferences
import kotlinx.coroutines.launch
import raw.RawService

/**
 * Starts the direct chat with the picked users: with one user the existing chat is reused,
 * else a new direct room invites them all.
 */
class CreateDirectRoomViewModel(
    initialState: CreateDirectRoomViewState,
    private val rawService: RawService?,
    private val vectorPreferences: VectorPreferences,
    private val session: Session,
    private val analyticsTracker: AnalyticsTracker
) : EventViewModel<CreateDirectRoomViewState, CreateDirectRoomAction, CreateDirectRoomViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> {
        override fun create(initialState: CreateDirectRoomViewState): CreateDirectRoomViewModel
    }

    companion object : MavericksViewModelFactory<CreateDirectRoomViewModel, CreateDirectRoomViewState> by HiltMavericksViewModelFactory(CreateDirectRoomViewModel::class.java)

    /**
     * Created once for this view model and reused for every one-user request.
     */
    private val directRoomHelper = DirectRoomHelper(rawService, session, analyticsTracker, vectorPreferences)

    override fun handle(action: CreateDirectRoomAction) {
        when (action) {
            is CreateDirectRoomAction.PrepareRoomWithSelectedUsers -> prepareRoom(action)
        }
    }

    private fun prepareRoom(action: CreateDirectRoomAction.PrepareRoomWithSelectedUsers) = withState { state ->
        if (state.createAndInviteState is Loading || action.selections.isEmpty()) return@withState
        setState { copy(createAndInviteState = Loading()) }
        viewModelScope.launch {
            try {
                // Duplicates go first, so the same user picked twice still counts as one user and
                // reuses that user's chat.
                val userIds = action.selections.map { it.userId }.distinct()
                // Exactly one id goes to ensureDMExists; zero or several fall through to a new
                // direct room inviting them all, e.g. [a, a] becomes [a] and reuses a's chat,
                // while [a, b] creates a new room.
                val roomId = userIds.singleOrNull()?.let { directRoomHelper.ensureDMExists(it) }
                    ?: session.roomService.createRoom(CreateRoomParams(isDirect = true, invitedUserIds = userIds))
                setState { copy(createAndInviteState = Success(roomId)) }
                _viewEvents.post(CreateDirectRoomViewEvents.RoomReady(roomId))
            } catch (failure: Throwable) {
                // Errors from either call land here; Fail is not Loading, so the user can try
                // again.
                setState { copy(createAndInviteState = Fail(failure)) }
                _viewEvents.post(CreateDirectRoomViewEvents.Failure(failure))
            }
        }
    }
}
