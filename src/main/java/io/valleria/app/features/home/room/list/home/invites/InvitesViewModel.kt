/*
 * View model of the invitations list. init keeps roomSummaries tied to the live query of invited
 * rooms, and roomMembershipChanges tied to the session's membership-change map. handle sends
 * accept to joinRoom and reject to leaveRoom. Each checks the current state first and does nothing
 * for a room whose change is already in progress. A successful join posts OpenRoom; a failure of
 * either posts Failure.
 */
package io.valleria.app.features.home.room.list.home.invites

import androidx.lifecycle.asFlow
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.RoomSortOrder
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.DrawableProvider
import io.valleria.core.resources.StringProvider
import io.valleria.services.flow.toFlowSession
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The rooms the user is invited to, newest activity first. Accepting joins the room and opens it;
 * rejecting leaves it. A room whose join or leave is under way is left alone.
 */
class InvitesViewModel @AssistedInject constructor(
    @Assisted initialState: InvitesViewState,
    private val session: Session,
    stringProvider: StringProvider,
    drawableProvider: DrawableProvider,
) : EventViewModel<InvitesViewState, InvitesAction, InvitesViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<InvitesViewModel, InvitesViewState> {
        override fun create(initialState: InvitesViewState): InvitesViewModel
    }

    companion object : MavericksViewModelFactory<InvitesViewModel, InvitesViewState> by HiltMavericksViewModelFactory(InvitesViewModel::class.java)

    init {
        /**
         * The LiveData becomes a flow, and execute stores each emission as an Async in
         * roomSummaries. Only rooms with INVITE membership are queried.
         */
        session.roomService.getRoomSummariesLive(
            roomSummaryQueryParams { memberships = listOf(Membership.INVITE) },
            RoomSortOrder.ACTIVITY
        ).asFlow().execute { copy(roomSummaries = it) }
        /**
         * The whole map replaces the state's copy on each emission. The item reads it for its
         * spinner and the handlers read it for their guard.
         */
        session.toFlowSession().liveRoomChangeMembershipState().setOnEach { copy(roomMembershipChanges = it) }
    }

    override fun handle(action: InvitesAction) {
        when (action) {
            is InvitesAction.AcceptInvitation -> handleAcceptInvitation(action)
            is InvitesAction.RejectInvitation -> handleRejectInvitation(action)
        }
    }

    private fun handleAcceptInvitation(action: InvitesAction.AcceptInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        // The guard reads the state as it is now. A second tap while the join is in progress only
        // logs a warning.
        if (state.roomMembershipChanges[roomId]?.isInProgress == true) {
            Timber.w("Try to join an already joining room. Should not happen")
            return@withState
        }
        viewModelScope.launch {
            try {
                // joinRoom suspends until it returns. OpenRoom is posted only after it returns
                // without throwing, so a room is never opened on a failed join.
                session.roomService.joinRoom(roomId)
                _viewEvents.post(InvitesViewEvents.OpenRoom(action.roomSummary))
            } catch (failure: Throwable) {
                _viewEvents.post(InvitesViewEvents.Failure(failure))
            }
        }
    }

    private fun handleRejectInvitation(action: InvitesAction.RejectInvitation) = withState { state ->
        val roomId = action.roomSummary.roomId
        // The same guard as for accepting. It reads the same map, so a room that is joining cannot
        // be left either.
        if (state.roomMembershipChanges[roomId]?.isInProgress == true) {
            Timber.w("Try to leave an already leaving or joining room. Should not happen")
            return@withState
        }
        viewModelScope.launch {
            try {
                // On success no event is posted. The list changes only through the observed
                // summaries.
                session.roomService.leaveRoom(roomId)
            } catch (failure: Throwable) {
                _viewEvents.post(InvitesViewEvents.Failure(failure))
            }
        }
    }
}
