/*
 * Turns the recipient picked on the transfer screen into a TransferToUser event for the mini app.
 * handle reads the current state once and posts at most one event per action. When start
 * parameters already exist, they are passed through unchanged and the chosen user becomes the
 * peer. Otherwise a room id leads to a room summary lookup, and the peer is that room. Nothing is
 * posted if the selection is empty, if neither field is set, or if the room summary is null.
 */
package io.valleria.app.features.wallet

import android.util.Base64
import com.airbnb.mvrx.MavericksViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import di.AssistedViewModelFactory
import di.hiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.core.base.EventViewModel
import io.miniapp.core.openplatform.miniapp.Peer
import io.valleria.core.resources.StringProvider

class SelectUserToTransferViewModel @AssistedInject constructor(
    @Assisted initialState: SelectUserToTransferViewState,
    val session: Session,
    val stringProvider: StringProvider,
) : EventViewModel<SelectUserToTransferViewState, SelectUserToTransferAction, SelectUserToTransferViewEvents>(initialState) {

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<SelectUserToTransferViewModel, SelectUserToTransferViewState> {
        override fun create(initialState: SelectUserToTransferViewState): SelectUserToTransferViewModel
    }

    companion object : MavericksViewModelFactory<SelectUserToTransferViewModel, SelectUserToTransferViewState> by hiltMavericksViewModelFactory()

    override fun handle(action: SelectUserToTransferAction) = withState { state ->
        when (action) {
            is SelectUserToTransferAction.TransferSelectedUsers -> {
                val user = action.selections.firstOrNull()?.mxId ?: return@withState
                // If both startParams and roomId are set, startParams wins and the room is never
                // looked up.
                if (state.startParams != null) {
                    _viewEvents.post(
                        SelectUserToTransferViewEvents.TransferToUser(
                            state.appId,
                            state.startParams,
                            Peer(user, null, null),
                        )
                    )
                } else if (state.roomId != null) {
                    val room = session.roomService.getRoomSummary(state.roomId)
                    if (room != null) {
                        // For example, room "!r:h" and user "@u:h" give
                        // "action=transfer&room_id=!r:h&to_user_id=@u:h", with both values
                        // inserted as they are.
                        val startParams = "action=transfer&room_id=${room.roomId}&to_user_id=${user}"
                        // NO_WRAP keeps the encoded string free of line breaks, so it is passed on
                        // as a single value.
                        _viewEvents.post(
                            SelectUserToTransferViewEvents.TransferToUser(
                                state.appId,
                                Base64.encodeToString(
                                    startParams.toByteArray(),
                                    Base64.NO_WRAP
                                ),
                                Peer(null, room.roomId, room.displayName)
                            )
                        )
                    }
                }
            }
        }
    }
}
