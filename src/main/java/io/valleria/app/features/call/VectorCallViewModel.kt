/*
 * Drives the call screen for one call. The call is looked up once by the state's id, and the view
 * model listens to it. Each update of the call is copied into VectorCallViewState, while the
 * screen's actions go back to the call or, for the speaker, to the call manager. When the call is
 * missing, ends or is declined, a Dismiss event closes the screen. The end of a screen share is
 * posted as an event so the screen can stop its capture service. The listener added in init is
 * removed in onCleared.
 */
package io.valleria.app.features.call

import android.content.Intent
import calls.CallState
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.app.features.call.dialpad.DialPadLookup
import io.valleria.app.features.call.webrtc.WebRtcCall
import io.valleria.app.features.createdirect.DirectRoomHelper
import io.valleria.auth.api.session.Session
import io.valleria.core.base.BaseMarker
import io.valleria.core.base.EventViewModel
import io.valleria.core.base.ViewMarker

/** The call screen's state: the call shown, who is on the other side, and where the call stands. */
data class VectorCallViewState(
        val callId: String,
        val roomId: String,
        val otherUserId: String,
        val isVideoCall: Boolean,
        val isIncoming: Boolean,
        val otherUserName: String? = null,
        val callState: CallState = CallState.Idle,
        val isAudioMuted: Boolean = false,
        val isVideoEnabled: Boolean = isVideoCall,
        val isSharingScreen: Boolean = false,
        val isSpeakerOn: Boolean = false,
        val isLocalOnHold: Boolean = false,
) : MavericksState {
    /**
     * Builds the first state from the screen's CallArgs. The name, call state and toggles keep
     * their defaults until init's updates replace them, with video counted as on exactly for a
     * video call.
     */
    constructor(callArgs: CallArgs) : this(callArgs.callId, callArgs.signalingRoomId, callArgs.participantUserId, callArgs.isVideoCall,
            callArgs.isIncomingCall)
}

sealed interface VectorCallViewActions : ViewMarker {
    /**
     * Stops the share when the call is sharing. Otherwise it asks for the capture permission, and
     * the granted result comes back as StartScreenSharing.
     */
    object ToggleScreenSharing : VectorCallViewActions
    /** The user granted the screen capture ([resultData]) and its service runs. */
    data class StartScreenSharing(val resultData: Intent) : VectorCallViewActions
    object AcceptCall : VectorCallViewActions
    object DeclineCall : VectorCallViewActions
    object EndCall : VectorCallViewActions
    object ToggleMute : VectorCallViewActions
    object ToggleVideo : VectorCallViewActions
    object ToggleSpeaker : VectorCallViewActions
    object ToggleHoldResume : VectorCallViewActions
    object InitiateCallTransfer : VectorCallViewActions
    data class SendDtmfDigit(val digit: Char) : VectorCallViewActions
}

sealed interface VectorCallViewEvents : BaseMarker {
    /** The system asks the user to let the screen be captured. */
    object ShowScreenSharingPermissionDialog : VectorCallViewEvents
    /** The screen share ended: its service stops. */
    object StopScreenSharingService : VectorCallViewEvents
    /** The call is over (or gone): the screen closes. */
    object Dismiss : VectorCallViewEvents

    /** The call's transfer opens. */
    data class ShowCallTransferScreen(val callId: String) : VectorCallViewEvents
}

/**
 * Follows one call of the call manager and answers, declines or ends it, turns its microphone and
 * camera off and on, holds and resumes it, and switches its sound between earpiece and loudspeaker.
 */
class VectorCallViewModel(
        initialState: VectorCallViewState,
        private val session: Session,
        private val callManager: CallManager,
        private val proximityManager: CallProximityManager,
        private val dialPadLookup: DialPadLookup,
        private val directRoomHelper: DirectRoomHelper,
) : EventViewModel<VectorCallViewState, VectorCallViewActions, VectorCallViewEvents>(initialState), WebRtcCall.Listener {

    interface Factory : AssistedViewModelFactory<VectorCallViewModel, VectorCallViewState> {
        override fun create(initialState: VectorCallViewState): VectorCallViewModel
    }

    companion object : MavericksViewModelFactory<VectorCallViewModel, VectorCallViewState> by HiltMavericksViewModelFactory(
            VectorCallViewModel::class.java
    )

    /**
     * Looked up once; null when the call manager knows no call of this id, and then every
     * call-bound action below does nothing.
     */
    private val call = callManager.getCallById(initialState.callId)

    init {
        /**
         * Falls back to the user id when the room has no member record for the user or the record
         * has no display name.
         */
        val name = session.roomService.getRoomMember(initialState.otherUserId, initialState.roomId)?.displayName
        setState { copy(otherUserName = name ?: otherUserId, isSpeakerOn = callManager.isSpeakerOn) }
        /**
         * With no call to follow, the state is marked Ended and the screen is told to close at
         * once.
         */
        if (call == null) {
            setState { copy(callState = CallState.Ended(null)) }
            _viewEvents.post(VectorCallViewEvents.Dismiss)
        } else {
            call.addListener(this)
            // Copies the call's present state into the view state without waiting for a first
            // callback.
            onStateUpdate(call)
        }
    }

    /** Whether the call shared its screen at the last update; initialized after init's update, so it keeps what that update read. */
    private var sharingScreen = call?.isSharingScreen == true

    override fun onStateUpdate(call: WebRtcCall) {
        // Posts StopScreenSharingService only on the change from sharing to not sharing. For
        // example, true then false posts it, while an update that stays false posts nothing.
        if (sharingScreen && !call.isSharingScreen) _viewEvents.post(VectorCallViewEvents.StopScreenSharingService)
        sharingScreen = call.isSharingScreen
        setState { copy(isSharingScreen = call.isSharingScreen) }
        val callState = call.mxCall.state
        setState { copy(callState = callState, isAudioMuted = call.micMuted, isVideoEnabled = !call.videoMuted, isLocalOnHold = call.isLocalOnHold) }
        // An Ended state of any kind and Declined both close the screen.
        if (callState is CallState.Ended || callState == CallState.Declined) _viewEvents.post(VectorCallViewEvents.Dismiss)
    }

    override fun handle(action: VectorCallViewActions) {
        when (action) {
            VectorCallViewActions.ToggleScreenSharing -> call?.let {
                if (it.isSharingScreen) it.stopSharingScreen() else _viewEvents.post(VectorCallViewEvents.ShowScreenSharingPermissionDialog)
            }
            is VectorCallViewActions.StartScreenSharing -> call?.startSharingScreen(action.resultData)
            VectorCallViewActions.AcceptCall -> call?.acceptIncomingCall()
            VectorCallViewActions.DeclineCall -> call?.rejectIncomingCall()
            VectorCallViewActions.EndCall -> call?.endCall()
            // The view state is not touched here; isAudioMuted changes only when onStateUpdate
            // next reads the call.
            VectorCallViewActions.ToggleMute -> call?.let { it.muteCall(!it.micMuted) }
            // enableVideo gets true while the video is muted and false while it is on, so it turns
            // the video the other way.
            VectorCallViewActions.ToggleVideo -> call?.let { it.enableVideo(it.videoMuted) }
            VectorCallViewActions.ToggleSpeaker -> {
                // The speaker setting is held by the call manager, not the call, so it is flipped
                // there and copied back into the state.
                callManager.isSpeakerOn = !callManager.isSpeakerOn
                setState { copy(isSpeakerOn = callManager.isSpeakerOn) }
            }
            // Passes the negation of isLocalOnHold: false gives true, and true gives false.
            VectorCallViewActions.ToggleHoldResume -> call?.let { it.updateRemoteOnHold(!it.isLocalOnHold) }
            VectorCallViewActions.InitiateCallTransfer -> withState { _viewEvents.post(VectorCallViewEvents.ShowCallTransferScreen(it.callId)) }
            is VectorCallViewActions.SendDtmfDigit -> call?.sendDtmfDigit(action.digit)
        }
    }

    override fun onCleared() {
        // Pairs with addListener in init, so a cleared view model no longer gets the call's
        // updates.
        call?.removeListener(this)
        super.onCleared()
    }
}
