/*
 * Inflates the call buttons into this LinearLayout and binds each button to one
 * InteractionListener callback. render() shows either the answer and decline pair or the in-call
 * buttons, depending on the call state. The listener is read at click time, so it can be set after
 * construction. With no listener set, taps do nothing.
 */
package io.valleria.app.features.call

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.view.isVisible
import calls.CallState
import io.valleria.app.R

/**
 * The buttons of the call screen: answer or decline a call that rings here, else hang up and turn
 * the microphone (and a video call's camera) off or on; More opens the call's other controls.
 */
class CallControlsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface InteractionListener {
        fun didAcceptIncomingCall()
        fun didDeclineIncomingCall()
        fun didEndCall()
        fun didTapToggleMute()
        fun didTapToggleVideo()
        fun didTapMore()
    }

    var interactionListener: InteractionListener? = null

    private val acceptButton: Button
    private val declineButton: Button
    private val hangUpButton: Button
    private val muteButton: Button
    private val videoButton: Button
    private val moreButton: Button

    /**
     * Each button is looked up right after inflate, and a missing id throws here, at construction.
     */
    init {
        inflate(context, R.layout.view_call_controls, this)
        acceptButton = findViewById<Button>(R.id.callControlsAccept)!!
        declineButton = findViewById<Button>(R.id.callControlsDecline)!!
        hangUpButton = findViewById<Button>(R.id.callControlsHangUp)!!
        acceptButton.setOnClickListener { interactionListener?.didAcceptIncomingCall() }
        declineButton.setOnClickListener { interactionListener?.didDeclineIncomingCall() }
        hangUpButton.setOnClickListener { interactionListener?.didEndCall() }
        muteButton = findViewById<Button>(R.id.callControlsMute)!!
        videoButton = findViewById<Button>(R.id.callControlsVideo)!!
        muteButton.setOnClickListener { interactionListener?.didTapToggleMute() }
        videoButton.setOnClickListener { interactionListener?.didTapToggleVideo() }
        moreButton = findViewById<Button>(R.id.callControlsMore)!!
        moreButton.setOnClickListener { interactionListener?.didTapMore() }
    }

    fun render(state: VectorCallViewState) {
        // Only an incoming call in the Ringing state counts. An outgoing call that rings still
        // shows hang up, mute and more.
        val ringingHere = state.isIncoming && state.callState == CallState.Ringing
        acceptButton.isVisible = ringingHere
        declineButton.isVisible = ringingHere
        hangUpButton.isVisible = !ringingHere
        muteButton.isVisible = !ringingHere
        // The label names what a tap will do: a muted call shows Unmute.
        muteButton.setText(if (state.isAudioMuted) R.string.call_unmute else R.string.call_mute)
        // Hidden for every voice call. For a video call, its label follows isVideoEnabled.
        videoButton.isVisible = !ringingHere && state.isVideoCall
        // The label is set even while the button is hidden, so it is correct when the button
        // appears.
        videoButton.setText(if (state.isVideoEnabled) R.string.call_camera_off else R.string.call_camera_on)
        moreButton.isVisible = !ringingHere
    }
}
