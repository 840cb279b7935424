/*
 * Binds one voice message of the timeline into its holder: the length as elapsed time, the
 * waveform, and a play button that is enabled only for content with a remote URL. In bind, the
 * upload tracker is attached to the state line, and the playback tracker is registered for this
 * event so that each state it reports redraws the button through renderPlaybackState. Clicks on
 * the button are passed to playbackControlButtonClickListener. Unbind releases both trackers and
 * the click listener before the base class unbinds, so a recycled holder is not redrawn by this
 * event.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.text.format.DateUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import io.valleria.core.voice.AudioWaveformView
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker

/**
 * A voice message: its play button, which pauses it while it plays, its waveform and how long it
 * lasts. The user's own message shows how its upload goes; it plays once it is uploaded.
 */
abstract class MessageVoiceItem : AbsMessageItem<MessageVoiceItem.Holder>() {

    /** Told where the waveform is touched. */
    interface WaveformTouchListener

    var mxcUrl: String? = null
    /**
     * Length in milliseconds; bind divides it by a second's milliseconds before formatting.
     */
    var duration: Int = 0
    /**
     * Heights drawn by the waveform view; null draws an empty waveform.
     */
    var waveform: List<Int>? = null
    var izLocalFile: Boolean = false
    var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null
    var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder? = null
    var playbackControlButtonClickListener: ((View) -> Unit)? = null
    var waveformTouchListener: WaveformTouchListener? = null
    var audioMessagePlaybackTracker: VoiceBroadcastPlaybackTracker? = null

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        val eventId = attributes.informationData.eventId
        // Binds the upload state for this event to the state line; unbind releases it by the same
        // event id.
        contentUploadStateTrackerBinder?.bind(eventId, attributes.informationData.sendState, holder.stateView)
        // Integer division drops the rest, so 65400 ms becomes 65 s and shows as 01:05.
        holder.durationView.text = DateUtils.formatElapsedTime(duration / DateUtils.SECOND_IN_MILLIS)
        holder.waveformView.waveform = waveform.orEmpty()
        // Enabled only when mxcUrl is neither null nor empty and izLocalFile is false; an empty
        // mxcUrl also leaves the button disabled.
        holder.playbackControlButton.isEnabled = !mxcUrl.isNullOrEmpty() && !izLocalFile
        holder.playbackControlButton.setOnClickListener { playbackControlButtonClickListener?.invoke(it) }
        // The callback captures this holder, which is why unbind must untrack before the holder is
        // reused.
        audioMessagePlaybackTracker?.track(eventId) { state -> renderPlaybackState(holder, state) }
    }

    /**
     * Only the Playing state gives the pause icon and the pause description; every other state
     * shows the play icon.
     */
    private fun renderPlaybackState(holder: Holder, state: VoiceBroadcastPlaybackTracker.Listener.State) {
        val playing = state == VoiceBroadcastPlaybackTracker.Listener.State.Playing
        holder.playbackControlButton.setImageResource(if (playing) R.drawable.ic_voice_pause else R.drawable.ic_timeline_play)
        holder.playbackControlButton.contentDescription =
            holder.view.context.getString(if (playing) R.string.a11y_pause_voice_message else R.string.a11y_play_voice_message)
    }

    override fun unbind(holder: Holder) {
        val eventId = attributes.informationData.eventId
        audioMessagePlaybackTracker?.untrack(eventId)
        contentUploadStateTrackerBinder?.unbind(eventId)
        holder.playbackControlButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val playbackControlButton: ImageButton by bind(R.id.messageVoicePlaybackControlButton)
        val durationView: TextView by bind(R.id.messageVoiceDurationView)
        val waveformView: AudioWaveformView by bind(R.id.messageVoiceWaveformView)
        val stateView: TextView by bind(R.id.messageVoiceStateView)
    }

    companion object {
        private val STUB_ID = R.id.messageContentVoiceStub
    }
}
