package io.valleria.app.features.call.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import io.valleria.core.utils.RingtoneUtils

/** Rings for an incoming call: the call ringtone ([RingtoneUtils]: the one picked, else the device's), looped until stopped. */
class CallRingPlayerIncoming(private val context: Context, private val ringtoneUtils: RingtoneUtils) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null

    fun start() = mainHandler.post {
        if (player != null) return@post
        // A device with no ringtone, and none picked: the call rings silently.
        val uri = ringtoneUtils.getCallRingtoneUri() ?: return@post
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
            try {
                setDataSource(context, uri)
                isLooping = true
                prepare()
                start()
            } catch (e: Exception) {
                release()
                return@post
            }
        }
    }

    fun stop() = mainHandler.post {
        player?.run {
            stop()
            release()
        }
        player = null
    }
}
