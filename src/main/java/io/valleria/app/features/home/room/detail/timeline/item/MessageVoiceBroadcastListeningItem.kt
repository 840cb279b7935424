/*
 * Binds the play button of a voice broadcast to listen to. A tap sends Pause or PlayOrResume
 * depending on the tracker's current state for the broadcast id. Tracking that id keeps the
 * button's icon and spoken description current. With no voice broadcast attributes, bind stops
 * right after the base bind. unbind untracks the same id and clears the tap listener.
 */
package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.ImageButton
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.RoomDetailAction
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker

/** A broadcast to listen to: its play button plays its chunks, or pauses them while they play. */
abstract class MessageVoiceBroadcastListeningItem : AbsMessageVoiceBroadcastItem<MessageVoiceBroadcastListeningItem.Holder>() {

    override fun getViewStubId(): Int = STUB_ID

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Without attributes, nothing below is set, so the button gets no listener and no tracking
        // from this bind.
        val attributes = voiceBroadcastAttributes ?: return
        val id = attributes.voiceBroadcast.voiceBroadcastId
        holder.playButton.setOnClickListener {
            attributes.callback?.onTimelineItemAction(
                if (attributes.playbackTracker.getPlaybackState(id) == VoiceBroadcastPlaybackTracker.Listener.State.Playing) {
                    RoomDetailAction.VoiceBroadcastAction.Listening.Pause
                } else {
                    RoomDetailAction.VoiceBroadcastAction.Listening.PlayOrResume(attributes.voiceBroadcast)
                })
        }
        attributes.playbackTracker.track(id) { state ->
            val playing = state == VoiceBroadcastPlaybackTracker.Listener.State.Playing
            // Playing shows the pause icon and description; every other state shows the play ones.
            holder.playButton.setImageResource(if (playing) R.drawable.ic_voice_pause else R.drawable.ic_timeline_play)
            holder.playButton.contentDescription =
                holder.view.context.getString(if (playing) R.string.a11y_pause_voice_broadcast else R.string.a11y_play_voice_broadcast)
        }
    }

    override fun unbind(holder: Holder) {
        // Untracks only if attributes are still set, using the id that bind tracked.
        voiceBroadcastAttributes?.let { it.playbackTracker.untrack(it.voiceBroadcast.voiceBroadcastId) }
        holder.playButton.setOnClickListener(null)
        super.unbind(holder)
    }

    class Holder : AbsMessageVoiceBroadcastItem.Holder(STUB_ID) {
        val playButton: ImageButton by bind(R.id.voiceBroadcastPlayButton)
    }

    companion object {
        private val STUB_ID = R.id.messageContentVoiceBroadcastListeningStub
    }
}
