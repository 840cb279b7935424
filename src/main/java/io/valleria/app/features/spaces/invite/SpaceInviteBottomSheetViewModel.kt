/*
 * Holds the state, actions, events and view model behind the space invitation sheet. Creation
 * reads the space summary and resolves the inviter's name once. DoJoin joins the space and
 * DoReject leaves it. Each request is tracked in its own Async field through the shared change
 * helper. A failure is stored in that field and also posted as ShowError.
 */
package io.valleria.app.features.spaces.invite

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
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker
import io.valleria.core.error.ErrorFormatter
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Parcelable arguments carrying the invited space's id.
 */
@Parcelize
data class SpaceInviteArgs(val spaceId: String) : Parcelable

/** The space the user is invited to, who invited them, and how accepting or declining went. */
data class SpaceInviteBottomSheetState(
    val spaceId: String,
    val summary: RoomSummary? = null,
    val inviterName: String? = null,
    val joinActionState: Async<Unit> = Uninitialized,
    val rejectActionState: Async<Unit> = Uninitialized
) : MavericksState {
    /**
     * Mavericks builds the initial state from the sheet's arguments through this constructor.
     */
    constructor(args: SpaceInviteArgs) : this(spaceId = args.spaceId)
}

sealed class SpaceInviteBottomSheetAction : ViewMarker {
    object DoJoin : SpaceInviteBottomSheetAction()
    object DoReject : SpaceInviteBottomSheetAction()
}

sealed class SpaceInviteBottomSheetEvents : BaseMarker {
    data class ShowError(val message: String) : SpaceInviteBottomSheetEvents()
}

/** Accepts (joins) or declines (leaves) the invitation to a space. */
class SpaceInviteBottomSheetViewModel(
    initialState: SpaceInviteBottomSheetState,
    private val session: Session,
    private val errorFormatter: ErrorFormatter
) : EventViewModel<SpaceInviteBottomSheetState, SpaceInviteBottomSheetAction, SpaceInviteBottomSheetEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<SpaceInviteBottomSheetViewModel, SpaceInviteBottomSheetState> {
        override fun create(initialState: SpaceInviteBottomSheetState): SpaceInviteBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<SpaceInviteBottomSheetViewModel, SpaceInviteBottomSheetState> by HiltMavericksViewModelFactory(
        SpaceInviteBottomSheetViewModel::class.java
    )

    private val spaceId = initialState.spaceId

    init {
        val summary = session.roomService.getRoomSummary(initialState.spaceId)
        // Uses the inviter's display name as a member of the space, falling back to the raw
        // inviter id. It stays null when there is no summary or no inviterId.
        val inviter = summary?.inviterId?.let { session.roomService.getRoomMember(it, initialState.spaceId)?.displayName ?: it }
        setState { copy(summary = summary, inviterName = inviter) }
    }

    override fun handle(action: SpaceInviteBottomSheetAction) {
        when (action) {
            // The first lambda chooses which Async field a step writes; it receives the new value
            // as it.
            SpaceInviteBottomSheetAction.DoJoin -> change({ copy(joinActionState = it) }) { session.roomService.joinRoom(spaceId) }
            SpaceInviteBottomSheetAction.DoReject -> change({ copy(rejectActionState = it) }) { session.roomService.leaveRoom(spaceId) }
        }
    }

    /**
     * update copies the state with one Async field replaced, and is applied first with Loading and
     * then with Success or Fail. Nothing here ignores a repeat call while a request runs; the
     * sheet guards against it by disabling its buttons.
     */
    private fun change(update: SpaceInviteBottomSheetState.(Async<Unit>) -> SpaceInviteBottomSheetState, request: suspend () -> Unit) {
        setState { update(Loading()) }
        viewModelScope.launch {
            try {
                request()
                setState { update(Success(Unit)) }
            } catch (failure: Throwable) {
                setState { update(Fail(failure)) }
                // The failure goes both into the state and out as a one-off event, which the sheet
                // shows as a toast.
                _viewEvents.post(SpaceInviteBottomSheetEvents.ShowError(errorFormatter.toHumanReadable(failure)))
            }
        }
    }
}
