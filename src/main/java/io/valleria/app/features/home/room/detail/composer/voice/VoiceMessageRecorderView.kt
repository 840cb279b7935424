/*
 * Shows the voice recording in place of the composer. render sets which button shows and restarts
 * a once-per-second ticker that redraws the elapsed time while Recording. The ticker also reports
 * a stop to the host once the recording reaches the configured length. Clicks go out through
 * Callback, and the host feeds back both the recording state and the play or pause state.
 */
package io.valleria.app.features.home.room.detail.composer.voice

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.binding.VoicePlayerBinding
import io.valleria.app.R
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import io.valleria.lib.core.utils.timer.Clock

/**
 * The voice message being recorded, in place of the composer: how long it lasts, the button that
 * stops it (it stops by itself at the length limit), then the button that plays the draft; send and
 * delete at any time.
 */
class VoiceMessageRecorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_VoiceMessageRecorderView(context, attrs, defStyleAttr) {

    /**
     * Stopped comes from the record button or the length limit; Ended comes from send (not
     * cancelled) or close (cancelled).
     */
    interface Callback {
        fun onVoiceRecordingStopped()
        fun onVoiceRecordingEnded(isCancelled: Boolean)
        fun onVoicePlaybackButtonClicked()
    }

    /** Where the voice message of the composer is. */
    sealed interface RecordingUiState {
        /**
         * Nothing is recorded, and the time reads zero.
         */
        object Idle : RecordingUiState
        /**
         * Start time in the clock's milliseconds; the elapsed time is counted from it.
         */
        data class Recording(val recordingStartTimestamp: Long) : RecordingUiState
        /**
         * Length of the finished recording in milliseconds.
         */
        data class Draft(val duration: Long) : RecordingUiState
    }

    lateinit var clock: Clock
    lateinit var voiceMessageConfig: VoiceMessageConfig

    var callback: Callback? = null

    private lateinit var views: VoicePlayerBinding
    private var recordingState: RecordingUiState = RecordingUiState.Idle
    /**
     * Re-posts itself every second only while Recording; in the other states one run draws the
     * time once and stops.
     */
    private val ticker = object : Runnable {
        override fun run() {
            renderTime()
            if (recordingState is RecordingUiState.Recording) postDelayed(this, DateUtils.SECOND_IN_MILLIS)
        }
    }

    /**
     * The views are bound here, so render and renderPlaybackState work only after inflation has
     * finished.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        views = VoicePlayerBinding.bind(this)
        views.recordButton.setOnClickListener { callback?.onVoiceRecordingStopped() }
        views.sendButton.setOnClickListener { callback?.onVoiceRecordingEnded(isCancelled = false) }
        views.closeButton.setOnClickListener { callback?.onVoiceRecordingEnded(isCancelled = true) }
        views.playButton.setOnClickListener { callback?.onVoicePlaybackButtonClicked() }
    }

    fun render(state: RecordingUiState) {
        // An equal state is ignored, so repeated invalidations do not restart the ticker; data
        // class equality means a Recording with the same start timestamp counts as the same.
        if (state == recordingState) return
        recordingState = state
        views.recordButton.isVisible = state is RecordingUiState.Recording
        views.playButton.isVisible = state is RecordingUiState.Draft
        // Removes any pending tick before running a new one, so at most one chain of ticks is
        // queued.
        removeCallbacks(ticker)
        ticker.run()
    }

    fun renderPlaybackState(state: VoiceBroadcastPlaybackTracker.Listener.State) {
        val playing = state == VoiceBroadcastPlaybackTracker.Listener.State.Playing
        views.playButton.setImageResource(if (playing) R.drawable.ic_voice_pause else R.drawable.ic_timeline_play)
        views.playButton.contentDescription = context.getString(if (playing) R.string.a11y_pause_voice_message else R.string.a11y_play_voice_message)
    }

    private fun renderTime() {
        // For example, Recording from 10000 at clock 75500 gives 65500 ms, which is 65 s and
        // displays as 01:05.
        val elapsed = when (val state = recordingState) {
            is RecordingUiState.Recording -> clock.now() - state.recordingStartTimestamp
            is RecordingUiState.Draft -> state.duration
            RecordingUiState.Idle -> 0L
        }
        views.timeText.text = DateUtils.formatElapsedTime(elapsed / DateUtils.SECOND_IN_MILLIS)
        // Fires on every tick while the state is still Recording and past the limit. The host must
        // move out of Recording to stop the repeats; with a 120000 ms limit, the first report
        // comes at the tick where 120 s have passed.
        if (recordingState is RecordingUiState.Recording && elapsed >= voiceMessageConfig.lengthLimitMs) callback?.onVoiceRecordingStopped()
    }

    /**
     * Removes the pending tick so it does not keep re-posting after detachment.
     */
    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
