package io.valleria.app.features.home.room.detail.timeline.item

import android.widget.TextView
import androidx.annotation.IdRes
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.timeline.TimelineEventController
import io.valleria.core.voicebroadcast.VoiceBroadcast
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import io.valleria.core.voicebroadcast.VoiceBroadcastState
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder

/** Base of the items of a voice broadcast: its title and whether it is live, paused or ended. */
abstract class AbsMessageVoiceBroadcastItem<H : AbsMessageVoiceBroadcastItem.Holder> : AbsMessageItem<H>() {

    var voiceBroadcastAttributes: Attributes? = null

    override fun bind(holder: H) {
        super.bind(holder)
        renderState(holder, voiceBroadcastAttributes?.voiceBroadcastState)
    }

    protected fun renderState(holder: H, state: VoiceBroadcastState?) {
        holder.stateView.setText(when (state) {
            VoiceBroadcastState.PAUSED -> R.string.voice_broadcast_paused
            VoiceBroadcastState.STOPPED, null -> R.string.voice_broadcast_ended
            else -> R.string.voice_broadcast_live
        })
    }

    /** The broadcast, its state, the recorder and playback tracker that the item follows, and where its buttons go. */
    data class Attributes(
        val voiceBroadcast: VoiceBroadcast,
        val voiceBroadcastState: VoiceBroadcastState?,
        val recorder: VoiceBroadcastRecorder?,
        val playbackTracker: VoiceBroadcastPlaybackTracker,
        val callback: TimelineEventController.Callback?,
    )

    abstract class Holder(@IdRes stubId: Int) : AbsMessageItem.Holder(stubId) {
        val stateView: TextView by bind(R.id.voiceBroadcastStateView)
    }
}
