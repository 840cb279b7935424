/*
 * Binds an audio message's file name, length and size to its view and shows its upload state
 * through the upload binder. It keeps the play button's icon and spoken description in step with
 * the playback tracker for the event. bind starts the upload binding and the tracking under the
 * event id. unbind stops both under that same id, and clears the tap listener, before the base
 * unbinds. This way a reused view gets no updates meant for an earlier event.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.text.format.DateUtils
import android.text.format.Formatter
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.helper.ContentDownloadStateTrackerBinder
import io.valleria.app.features.home.room.detail.timeline.helper.ContentUploadStateTrackerBinder
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker

/**
 * An audio file: its play button, which pauses it while it plays, its name, how long it lasts and
 * its size. The user's own file shows how its upload goes; it plays once it is uploaded.
 */
abstract class MessageAudioItem : AbsMessageItem<MessageAudioItem.Holder>() {

    var filename: String? = null
    var mxcUrl: String? = null
    /**
     * Measured in milliseconds. bind divides it by DateUtils.SECOND_IN_MILLIS before formatting,
     * which truncates any part second.
     */
    var duration: Int = 0
    var fileSize: Long = 0
    var izLocalFile: Boolean = false
    var onSeek: ((Float) -> Unit)? = null
    var contentUploadStateTrackerBinder: ContentUploadStateTrackerBinder? = null
    var contentDownloadStateTrackerBinder: ContentDownloadStateTrackerBinder? = null
    var playbackControlButtonClickListener: ((View) -> Unit)? = null
    var audioMessagePlaybackTracker: VoiceBroadcastPlaybackTracker? = null

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        val eventId = attributes.informationData.eventId
        contentUploadStateTrackerBinder?.bind(eventId, attributes.informationData.sendState, holder.stateView)
        holder.filenameView.text = filename
        // Joins elapsed time and short size with a middle dot. For example, duration 75500 gives
        // 75 seconds, formatted as 01:15, followed by a size such as 1.2 MB, giving "01:15 · 1.2
        // MB".
        holder.durationView.text = listOf(DateUtils.formatElapsedTime(duration / DateUtils.SECOND_IN_MILLIS),
            Formatter.formatShortFileSize(holder.view.context, fileSize)).joinToString(" · ")
        // The button is enabled only for a non-null, non-empty remote URL that is not a local
        // file. A file still on the device can't be played from here.
        holder.playbackControlButton.isEnabled = !mxcUrl.isNullOrEmpty() && !izLocalFile
        // The tap is forwarded to whichever listener is set when it happens; with none set, the
        // tap does nothing.
        holder.playbackControlButton.setOnClickListener { playbackControlButtonClickListener?.invoke(it) }
        // The tracker's callback only repaints the button. Playing shows the pause icon and
        // description, and every other state shows the play ones.
        audioMessagePlaybackTracker?.track(eventId) { state ->
            val playing = state == VoiceBroadcastPlaybackTracker.Listener.State.Playing
            holder.playbackControlButton.setImageResource(if (playing) R.drawable.ic_voice_pause else R.drawable.ic_timeline_play)
            holder.playbackControlButton.contentDescription =
                holder.view.context.getString(if (playing) R.string.a11y_pause_audio_message else R.string.a11y_play_audio_message)
        }
    }

    override fun unbind(holder: Holder) {
        val eventId = attributes.informationData.eventId
        // Untracks with the same event id that bind tracked, so attributes must still be set here.
        audioMessagePlaybackTracker?.untrack(eventId)
        contentUploadStateTrackerBinder?.unbind(eventId)
        holder.playbackControlButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageItem.Holder(STUB_ID) {
        val playbackControlButton: ImageButton by bind(R.id.messageAudioPlaybackControlButton)
        val filenameView: TextView by bind(R.id.messageAudioFilenameView)
        val durationView: TextView by bind(R.id.messageAudioDurationView)
        val stateView: TextView by bind(R.id.messageAudioStateView)
    }

    companion object {
        private val STUB_ID = R.id.messageContentAudioStub
    }
}
