/*
 * Hosts the recorder view inside the composer's screen and links it to the composer's view model.
 * invalidate passes the view model's recording state to the view, and the view's callbacks become
 * MessageComposerAction values for the same view model. Between onViewCreated and onDestroyView it
 * also tracks playback of the draft recording so the play button shows play or pause.
 */
package io.valleria.app.features.home.room.detail.composer.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.VoicePlayerBinding
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.composer.AudioMessageHelper
import io.valleria.app.features.home.room.detail.composer.MessageComposerAction
import io.valleria.app.features.home.room.detail.composer.MessageComposerViewModel
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import io.valleria.lib.core.utils.timer.Clock

/**
 * The composer's voice message (opened by its microphone button): the recorder view follows the
 * composer's view model, and what the user does there goes to it.
 */
class VoiceRecorderFragment : Hilt_VoiceRecorderFragment<VoicePlayerBinding>(), VoiceMessageRecorderView.Callback {

    lateinit var audioMessagePlaybackTracker: VoiceBroadcastPlaybackTracker
    lateinit var clock: Clock

    /**
     * The parent fragment's view model, so this fragment and the composer share one state.
     */
    private val messageComposerViewModel: MessageComposerViewModel by parentFragmentViewModel()

    /**
     * The voice_player layout's root is the recorder view itself.
     */
    private val recorderView: VoiceMessageRecorderView get() = views.root as VoiceMessageRecorderView

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VoicePlayerBinding =
        VoicePlayerBinding.bind(inflater.inflate(R.layout.voice_player, container, false))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recorderView.callback = this
        // Listens for playback of the draft under DRAFT_ID and swaps the play and pause icons.
        audioMessagePlaybackTracker.track(AudioMessageHelper.DRAFT_ID) { recorderView.renderPlaybackState(it) }
    }

    override fun onDestroyView() {
        // Stops tracking and drops the callback before the view goes, so no late update or click
        // reaches a destroyed view.
        audioMessagePlaybackTracker.untrack(AudioMessageHelper.DRAFT_ID)
        recorderView.callback = null
        super.onDestroyView()
    }

    /**
     * Called on every state change; render ignores states that have not changed.
     */
    override fun invalidate() = withState(messageComposerViewModel) { state ->
        recorderView.render(state.voiceRecordingUiState)
    }

    /**
     * Also called when the view reaches the length limit.
     */
    override fun onVoiceRecordingStopped() = messageComposerViewModel.handle(MessageComposerAction.StopRecordingVoiceMessage)

    override fun onVoiceRecordingEnded(isCancelled: Boolean) =
        messageComposerViewModel.handle(MessageComposerAction.EndRecordingVoiceMessage(isCancelled))

    override fun onVoicePlaybackButtonClicked() = messageComposerViewModel.handle(MessageComposerAction.PlayOrPauseRecordingPlayback)
}
