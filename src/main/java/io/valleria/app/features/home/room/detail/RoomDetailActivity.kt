/*
 * Reads TimelineArgs from the starting intent and puts a TimelineFragment built from them in the
 * container; an intent without args finishes the activity at once.
 */
package io.valleria.app.features.home.room.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import app.binding.ActivityRoomDetailBinding
import io.valleria.app.R
import io.valleria.app.features.home.room.detail.arguments.TimelineArgs
import io.valleria.core.extensions.toArgsBundle
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker

/**
 * The activity of a room: it shows the room's screen for the [TimelineArgs] it is started with.
 */
class RoomDetailActivity : Hilt_RoomDetailActivity<ActivityRoomDetailBinding>() {

    lateinit var playbackTracker: VoiceBroadcastPlaybackTracker

    override fun getBinding(): ActivityRoomDetailBinding = ActivityRoomDetailBinding.inflate(layoutInflater)

    override fun initUiAndData() {
        // After recreation the fragment manager has already restored the fragment, and replacing
        // it would throw away its state.
        if (supportFragmentManager.findFragmentById(R.id.roomDetailContainer) != null) return
        // finish() returns Unit, so this both closes the activity and leaves the method.
        val args = timelineArgsOf(intent) ?: return finish()
        // commitNow attaches the fragment before this method returns, rather than on a later pass
        // of the main thread.
        supportFragmentManager.beginTransaction()
            .replace(R.id.roomDetailContainer, TimelineFragment::class.java, args.toArgsBundle())
            .commitNow()
    }

    /**
     * On API 33 and up the typed call is used; the untyped one is deprecated there.
     */
    private fun timelineArgsOf(intent: Intent): TimelineArgs? = if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(EXTRA_ROOM_DETAIL_ARGS, TimelineArgs::class.java)
    } else {
        @Suppress("DEPRECATION")
        intent.getParcelableExtra(EXTRA_ROOM_DETAIL_ARGS)
    }

    companion object {
        const val EXTRA_ROOM_DETAIL_ARGS = "EXTRA_ROOM_DETAIL_ARGS"

        /**
         * Writes the args under the key that timelineArgsOf reads.
         */
        fun newIntent(context: Context, timelineArgs: TimelineArgs): Intent =
            Intent(context, RoomDetailActivity::class.java).putExtra(EXTRA_ROOM_DETAIL_ARGS, timelineArgs)
    }
}
