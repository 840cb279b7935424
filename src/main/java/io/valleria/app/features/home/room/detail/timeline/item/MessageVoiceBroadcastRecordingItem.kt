/*
 * Binds the user's live broadcast controls to its recorder. bind registers a listener that maps
 * recorder states to broadcast states for renderState and swaps the record button between its
 * pause and resume looks. Both buttons send recording actions through the callback. The listener
 * is kept in recorderListener so that unbind can remove that same object from the recorder before
 * dropping it and clearing both click listeners.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.ImageButton
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailAction
import io.valleria.core.voicebroadcast.VoiceBroadcastState
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder

/**
 * The user's own live broadcast: its record button pauses the recording, or resumes it once paused,
 * as the recorder tells; its stop button asks to stop it.
 */
abstract class MessageVoiceBroadcastRecordingItem : AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastRecordingItem.Holder>() {

    /**
     * Holds the listener added in bind; it is null after unbind until the next bind.
     */
    private var recorderListener: VoiceBroadcastRecorder.Listener? = null

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        val attributes = voiceBroadcastAttributes ?: return
        val recorder = attributes.recorder
        // A new listener is created on each bind and captures this holder.
        recorderListener = VoiceBroadcastRecorder.Listener { state ->
            val paused = state == VoiceBroadcastRecorder.State.Paused
            renderState(holder, when (state) {
                VoiceBroadcastRecorder.State.Recording -> VoiceBroadcastState.STARTED
                VoiceBroadcastRecorder.State.Paused -> VoiceBroadcastState.PAUSED
                // Recording maps to STARTED and Paused to PAUSED, while Idle falls back to the
                // broadcast state from the attributes.
                VoiceBroadcastRecorder.State.Idle -> attributes.voiceBroadcastState
            })
            // Paused shows the mic icon and resume description; Recording and Idle show pause.
            holder.recordButton.setImageResource(if (paused) R.drawable.ic_voice_mic else R.drawable.ic_voice_pause)
            holder.recordButton.contentDescription = holder.view.context.getString(
                if (paused) R.string.a11y_resume_voice_broadcast_record else R.string.a11y_pause_voice_broadcast_record)
        }.also { recorder?.addListener(it) }
        holder.recordButton.setOnClickListener {
            attributes.callback?.onTimelineItemAction(
                if (recorder?.recordingState == VoiceBroadcastRecorder.State.Paused) RoomDetailAction.VoiceBroadcastAction.Recording.Resume
                else RoomDetailAction.VoiceBroadcastAction.Recording.Pause)
        }
        // Stop is only requested through the callback; this item does not touch the recorder
        // itself.
        holder.stopRecordButton.setOnClickListener { attributes.callback?.onTimelineItemAction(RoomDetailAction.VoiceBroadcastAction.Recording.Stop) }
    }

    override fun unbind(holder: Holder) {
        // Removes the listener added in bind from the attributes' recorder, then drops the
        // reference.
        recorderListener?.let { voiceBroadcastAttributes?.recorder?.removeListener(it) }
        recorderListener = null
        holder.recordButton.setOnClickListener(null)
        holder.stopRecordButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageVoiceBroadcastItem.Holder(STUB_ID) {
        val recordButton: ImageButton by bind(R.id.voiceBroadcastRecordButton)
        val stopRecordButton: ImageButton by bind(R.id.voiceBroadcastStopRecordButton)
    }

    companion object {
        private val STUB_ID = R.id.messageContentVoiceBroadcastRecordingStub
    }
}
