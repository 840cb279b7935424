/*
 * Hosts the call screen. It passes the control taps to the call view model as actions, redraws
 * labels, video cards and icons from each emitted state, and reacts to the view model's one-off
 * events. Screen sharing takes three steps: an event asks for the system capture dialog, a granted
 * result starts and binds the capture service, and only once the service is bound is
 * StartScreenSharing sent with the granted data. newIntent stores the CallArgs under Mavericks'
 * argument key, where Mavericks looks for a screen's arguments.
 */
package io.valleria.app.features.call

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.CallScreenBinding
import calls.CallState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.viewModel
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.call.transfer.CallTransferActivity
import io.valleria.app.features.call.webrtc.ScreenCaptureAndroidService
import io.valleria.app.features.call.webrtc.ScreenCaptureServiceConnection
import io.valleria.app.features.home.AvatarRenderer
import io.valleria.core.platform.collectViewEvents
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The screen of a 1:1 call ([CallArgs]): who is called, where the call stands, and its controls. */
@AndroidEntryPoint
class VectorCallActivity : Hilt_VectorCallActivity<CallScreenBinding>(), CallControlsView.InteractionListener {

    /**
     * These three must be set before initUiAndData runs, because a lateinit property throws if
     * read unset.
     */
    lateinit var callManager: CallManager
    lateinit var avatarRenderer: AvatarRenderer
    lateinit var screenCaptureServiceConnection: ScreenCaptureServiceConnection

    /**
     * This is scoped to this activity. The controls sheet reaches the same instance through
     * activityViewModel.
     */
    private val callViewModel: VectorCallViewModel by viewModel()

    /**
     * getBinding below supplies a CallScreenBinding, so this cast matches it.
     */
    private val callViews get() = views as CallScreenBinding

    /** The user's answer to the screen capture: granted, its service starts and, once bound, the call shares the screen. */
    private val screenSharingPermission = (this as ComponentActivity).registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // A cancelled dialog, or a result without data, does nothing, and the view model is not
        // told.
        if (result.resultCode == RESULT_OK && data != null) {
            // The service is started in the foreground first, because screen capture on recent
            // Android needs a running foreground service.
            ContextCompat.startForegroundService(this, Intent(this, ScreenCaptureAndroidService::class.java))
            // The granted data reaches the view model only inside the bind callback, so sharing
            // starts only with the service bound.
            screenCaptureServiceConnection.bind { callViewModel.handle(VectorCallViewActions.StartScreenSharing(data)) }
        }
    }

    override fun getBinding() = CallScreenBinding.inflate(layoutInflater)

    /**
     * Sets the listener, hides the action button, starts collecting state, then handles view
     * events.
     */
    override fun initUiAndData() {
        callViews.callControls.interactionListener = this
        // Hidden here and never shown again by render().
        callViews.actionButton.isVisible = false
        // The collection lasts until the activity is destroyed, so states are rendered even while
        // it is stopped.
        callViewModel.stateFlow.onEach { render(it) }.launchIn(lifecycleScope)
        callViewModel.collectViewEvents(this) { event ->
            when (event) {
                // Asks the system for capture consent. The answer arrives in
                // screenSharingPermission.
                VectorCallViewEvents.ShowScreenSharingPermissionDialog ->
                    screenSharingPermission.launch((getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).createScreenCaptureIntent())
                VectorCallViewEvents.StopScreenSharingService -> screenCaptureServiceConnection.stopScreenCapturing()
                VectorCallViewEvents.Dismiss -> finish()
                is VectorCallViewEvents.ShowCallTransferScreen -> startActivity(CallTransferActivity.newIntent(this, event.callId))
            }
        }
    }

    private fun render(state: VectorCallViewState) {
        callViews.nameLabel.text = state.otherUserName
        // Hold by the user wins over every call state. Otherwise Ringing splits by direction and
        // by media, and Connected splits by whether the peer connection is CONNECTED. Every other
        // CallState shows the ended title. For example, an incoming video call that rings shows
        // call_incoming_video.
        callViews.toolbar.title = getString(if (state.isLocalOnHold) R.string.call_held_by_you else when (val callState = state.callState) {
            CallState.Ringing -> if (!state.isIncoming) R.string.call_ringing_outgoing
                    else if (state.isVideoCall) R.string.call_incoming_video else R.string.call_incoming_voice
            is CallState.Connected -> if (callState.iceConnectionState == io.valleria.chat.api.session.call.MxPeerConnectionState.CONNECTED)
                R.string.call_connected else R.string.call_connecting
            else -> R.string.call_ended
        })
        // The local card needs the camera to be on, while the remote card shows for any video
        // call.
        callViews.localCardImpl.isVisible = state.isVideoCall && state.isVideoEnabled
        callViews.remoteCardImpl.isVisible = state.isVideoCall
        callViews.muteIcon.isVisible = state.isAudioMuted
        // The camera-off icon shows only for a video call whose camera is off.
        callViews.videoIcon.isVisible = state.isVideoCall && !state.isVideoEnabled
        // The controls get the same state, so the buttons change together with the labels above.
        callViews.callControls.render(state)
    }

    override fun didAcceptIncomingCall() = callViewModel.handle(VectorCallViewActions.AcceptCall)

    override fun didDeclineIncomingCall() = callViewModel.handle(VectorCallViewActions.DeclineCall)

    override fun didEndCall() = callViewModel.handle(VectorCallViewActions.EndCall)

    override fun didTapToggleMute() = callViewModel.handle(VectorCallViewActions.ToggleMute)

    override fun didTapToggleVideo() = callViewModel.handle(VectorCallViewActions.ToggleVideo)

    /**
     * The sheet opens on this activity's fragment manager and finds the same view model through
     * activityViewModel.
     */
    override fun didTapMore() = CallControlsBottomSheet().show(supportFragmentManager, "CallControlsBottomSheet")

    companion object {
        // Mavericks reads the CallArgs back from KEY_ARG when it builds this screen's view model
        // state.
        fun newIntent(context: Context, callArgs: CallArgs): Intent =
                Intent(context, VectorCallActivity::class.java).putExtra(Mavericks.KEY_ARG, callArgs)
    }
}
