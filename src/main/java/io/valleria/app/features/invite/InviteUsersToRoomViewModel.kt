/*
 * Keeps one invite run at a time through the Loading state, sends user invites through the room
 * and e-mail invites through the identity service, then posts the names as a success event or the
 * error as a failure event. The activity calls roomMemberIds before the picker opens; an unknown
 * room gives an empty set.
 */
package io.valleria.app.features.invite

import io.valleria.common.event.SolsaFen
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.R
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventViewModel
import io.valleria.core.resources.StringProvider
import kotlinx.coroutines.launch

/** Invites the picked users and e-mail addresses to the room, one after the other, and says who was invited. */
class InviteUsersToRoomViewModel(
    initialState: InviteUsersToRoomViewState,
    private val directRoomHelper: DirectRoomHelper,
    private val session: Session,
    private val stringProvider: StringProvider
) : EventViewModel<InviteUsersToRoomViewState, InviteUsersToRoomAction, InviteUsersToRoomViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> {
        override fun create(initialState: InviteUsersToRoomViewState): InviteUsersToRoomViewModel
    }

    companion object : MavericksViewModelFactory<InviteUsersToRoomViewModel, InviteUsersToRoomViewState> by HiltMavericksViewModelFactory(InviteUsersToRoomViewModel::class.java)

    /** The room's members, whom the user list leaves out. */
    fun roomMemberIds(): Set<String> = com.airbnb.mvrx.withState(this) { state ->
        session.roomService.get(state.roomId)?.roomSummary?.getRoomMembers()?.map { it.userId }?.toSet().orEmpty()
    }

    override fun handle(action: InviteUsersToRoomAction) {
        when (action) {
            is InviteUsersToRoomAction.InviteSelectedUsers -> inviteUsers(action)
        }
    }

    /**
     * A run already Loading or an empty pick does nothing, and an unknown room returns before the
     * state changes; after Success or Fail a new run may start.
     */
    private fun inviteUsers(action: InviteUsersToRoomAction.InviteSelectedUsers) = withState { state ->
        if (state.inviteState is Loading || action.selections.isEmpty() && action.emails.isEmpty()) return@withState
        val room = session.roomService.get(state.roomId) ?: return@withState
        // Set before the coroutine starts, which is what the Loading check above looks for on a
        // later call.
        setState { copy(inviteState = Loading()) }
        viewModelScope.launch {
            // Invites go out one at a time; the first that throws skips all the later ones, while
            // those already sent stay sent.
            try {
                action.selections.forEach { room.roomSummary.invite(it.userId) }
                action.emails.forEach { session.identityService().inviteToRoom(state.roomId, SolsaFen.Email(it)) }
                // Each user shows as a non-blank display name, else the user id, followed by the
                // addresses: a user named Ann, a user @bob:x with a blank name and the address c@d
                // join as "Ann, @bob:x, c@d".
                val names = action.selections.map { it.displayName?.takeIf { name -> name.isNotBlank() } ?: it.userId } + action.emails
                setState { copy(inviteState = Success(Unit)) }
                _viewEvents.post(InviteUsersToRoomViewEvents.Success(stringProvider.getString(R.string.invitations_sent_to, names.joinToString())))
            } catch (failure: Throwable) {
                setState { copy(inviteState = Fail(failure)) }
                _viewEvents.post(InviteUsersToRoomViewEvents.Failure(failure))
            }
        }
    }
}
