/*
 * Wires each row of the call controls sheet to an action on the call view model and sets the rows'
 * visibility and labels from its state. Clicks are set once in onViewCreated, and invalidate()
 * then applies the current state. Screen sharing shows only in a connected video call, while hold,
 * transfer and the dial pad need a connected call. The dial pad row opens its own sheet and closes
 * this one.
 */
package io.valleria.app.features.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import calls.CallState
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import io.valleria.app.R
import io.valleria.app.features.VectorFeatures
import io.valleria.app.features.call.dialpad.CallDialPadBottomSheet

/** The call's other controls, from the call screen's More: the sound device, hold or resume, and a video call's screen share. */
@AndroidEntryPoint
class CallControlsBottomSheet : Hilt_CallControlsBottomSheet<ViewBinding>() {

    lateinit var vectorFeatures: VectorFeatures

    /**
     * This is scoped to the activity, so it is the same instance the call screen uses and actions
     * sent here change that screen's call.
     */
    private val callViewModel: VectorCallViewModel by activityViewModel()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflater.inflate(R.layout.bottom_sheet_call_controls, container, false).let { root -> ViewBinding { root } }

    /**
     * Throws if the layout lacks the id. It is called on every invalidate, so each call searches
     * the view tree again.
     */
    private fun row(id: Int) = views.root.findViewById<TextView>(id)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        row(R.id.callControlsToggleScreenSharing).setOnClickListener { callViewModel.handle(VectorCallViewActions.ToggleScreenSharing) }
        row(R.id.callControlsSoundDevice).setOnClickListener { callViewModel.handle(VectorCallViewActions.ToggleSpeaker) }
        row(R.id.callControlsToggleHold).setOnClickListener { callViewModel.handle(VectorCallViewActions.ToggleHoldResume) }
        row(R.id.callControlsTransfer).setOnClickListener { callViewModel.handle(VectorCallViewActions.InitiateCallTransfer) }
        row(R.id.callControlsDialPad).setOnClickListener {
            // Shown on the manager that holds this sheet, so the dial pad outlives the dismiss
            // that follows.
            CallDialPadBottomSheet().show(parentFragmentManager, "CallDialPadBottomSheet")
            dismiss()
        }
        // Applies the current state right after the clicks are set, so the rows are correct when
        // first shown.
        invalidate()
    }

    /**
     * Returns early when there is no view, since every row() lookup needs one.
     */
    override fun invalidate() = withState(callViewModel) { state ->
        if (view == null) return@withState
        // A connected voice call hides this row, and so does a video call that is still ringing.
        row(R.id.callControlsToggleScreenSharing).isVisible = state.isVideoCall && state.callState is CallState.Connected
        // The label is set even while the row is hidden, so it is correct when the row appears.
        row(R.id.callControlsToggleScreenSharing).setText(if (state.isSharingScreen) R.string.call_stop_screen_sharing else R.string.call_start_screen_sharing)
        row(R.id.callControlsSoundDevice).setText(if (state.isSpeakerOn) R.string.call_sound_device_speaker else R.string.call_sound_device_phone)
        row(R.id.callControlsToggleHold).isVisible = state.callState is CallState.Connected
        // isLocalOnHold chooses Resume over Hold.
        row(R.id.callControlsToggleHold).setText(if (state.isLocalOnHold) R.string.call_resume else R.string.call_hold)
        row(R.id.callControlsTransfer).isVisible = state.callState is CallState.Connected
        row(R.id.callControlsDialPad).isVisible = state.callState is CallState.Connected
    }
}
