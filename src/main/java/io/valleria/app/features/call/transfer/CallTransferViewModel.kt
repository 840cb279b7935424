/*
 * Handles one action: it looks the call up by the state's call id. It closes the screen when the
 * call is gone, warns when the user picked is the call's opponent, or otherwise asks the call to
 * transfer to that user and closes.
 */
package io.valleria.app.features.call.transfer

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.call.CallManager
import io.valleria.chat.api.session.user.DirectoryUser
import io.valleria.core.base.EventViewModel

/** Transfers the call of the call manager to the user picked: the other side is to call them, and the call ends here. */
class CallTransferViewModel(
        initialState: CallTransferViewState,
        private val callManager: CallManager,
) : EventViewModel<CallTransferViewState, CallTransferAction, CallTransferViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<CallTransferViewModel, CallTransferViewState> {
        override fun create(initialState: CallTransferViewState): CallTransferViewModel
    }

    companion object : MavericksViewModelFactory<CallTransferViewModel, CallTransferViewState> by HiltMavericksViewModelFactory(
            CallTransferViewModel::class.java
    )

    override fun handle(action: CallTransferAction) {
        when (action) {
            is CallTransferAction.ConnectWithUser -> connect(action.user)
        }
    }

    /**
     * The call is looked up on each pick, so a call that ended in the meantime is found missing.
     */
    private fun connect(user: DirectoryUser) = withState { state ->
        val call = callManager.getCallById(state.callId)
        when {
            call == null -> _viewEvents.post(CallTransferViewEvents.Dismiss)
            user.userId == call.mxCall.opponentUserId -> _viewEvents.post(CallTransferViewEvents.PickedTheOtherParty)
            else -> {
                // The user's id, display name and avatar url go to the call, and Dismiss is posted
                // right after the call returns.
                call.transferToUser(user.userId, user.displayName, user.avatarUrl)
                _viewEvents.post(CallTransferViewEvents.Dismiss)
            }
        }
    }
}
