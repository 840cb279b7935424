package io.valleria.core.voicebroadcast.listening

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import app.message.fileUrl
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.app.features.home.room.detail.timeline.helper.downloadAttachment
import io.valleria.chat.api.session.room.model.message.MessageAudioContent
import io.valleria.chat.api.session.room.timeline.getLastMessageContent
import io.valleria.core.voicebroadcast.VoiceBroadcast
import io.valleria.core.voicebroadcast.VoiceBroadcastConstants
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import java.io.File

/** Plays the voice broadcasts of rooms. */
interface VoiceBroadcastPlayer {
    /** Plays [voiceBroadcast] from its first chunk, or resumes it when it is the one paused. */
    suspend fun playOrResume(voiceBroadcast: VoiceBroadcast)

    fun pause()

    fun stop()

    /** Plays [voiceBroadcast] from [positionMillis] of its [duration]. */
    suspend fun seekTo(voiceBroadcast: VoiceBroadcast, positionMillis: Int, duration: Int)
}

/**
 * Plays a broadcast's chunks one after the other through Android's MediaPlayer, in the order of
 * their sequence numbers: the chunks the room's timeline holds, each fetched once. The playback
 * tracker is told where the broadcast's playback is, by the broadcast's id.
 */
class VoiceBroadcastPlayerImpl(
    private val context: Context,
    private val activeSessionHolder: ActiveSessionHolder,
    private val playbackTracker: VoiceBroadcastPlaybackTracker,
) : VoiceBroadcastPlayer {

    private class Chunk(val file: File, val duration: Int)

    private var mediaPlayer: MediaPlayer? = null
    private var current: VoiceBroadcast? = null
    private var chunks: List<Chunk> = emptyList()

    override suspend fun playOrResume(voiceBroadcast: VoiceBroadcast) {
        val player = mediaPlayer
        if (player != null && voiceBroadcast == current) {
            player.start()
            playbackTracker.startPlayback(voiceBroadcast.voiceBroadcastId)
            return
        }
        seekTo(voiceBroadcast, 0, 0)
    }

    override suspend fun seekTo(voiceBroadcast: VoiceBroadcast, positionMillis: Int, duration: Int) {
        if (voiceBroadcast != current) {
            stop()
            chunks = fetchChunks(voiceBroadcast)
            current = voiceBroadcast
        }
        if (chunks.isEmpty()) return stop()
        var index = 0
        var position = positionMillis
        while (position > 0 && index < chunks.lastIndex && position >= chunks[index].duration) {
            position -= chunks[index].duration
            index++
        }
        play(index, position)
    }

    private fun play(index: Int, positionMillis: Int) {
        val voiceBroadcast = current ?: return
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = MediaPlayer().apply {
            try {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                setDataSource(chunks[index].file.path)
                setOnCompletionListener { if (index + 1 < chunks.size) play(index + 1, 0) else this@VoiceBroadcastPlayerImpl.stop() }
                prepare()
                seekTo(positionMillis)
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        playbackTracker.startPlayback(voiceBroadcast.voiceBroadcastId)
    }

    override fun pause() {
        mediaPlayer?.takeIf { it.isPlaying }?.pause() ?: return
        current?.let { playbackTracker.pausePlayback(it.voiceBroadcastId) }
    }

    override fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
        current?.let { playbackTracker.stopPlayback(it.voiceBroadcastId) }
        current = null
    }

    /** The broadcast's chunks that the room's timeline holds, by their sequence numbers, each fetched once. */
    private suspend fun fetchChunks(voiceBroadcast: VoiceBroadcast): List<Chunk> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyList()
        val events = session.roomService.get(voiceBroadcast.roomId)?.getLiveState()?.getTimelineEvents().orEmpty()
        val directory = File(context.cacheDir, PLAYBACK_DIRECTORY).apply { mkdirs() }
        return events.filter { (it.root.getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("event_id") == voiceBroadcast.voiceBroadcastId }
            .mapNotNull { event -> (event.getLastMessageContent() as? MessageAudioContent)?.let { event to it } }
            .sortedBy { (event, _) ->
                ((event.root.getClearContent()?.get(VoiceBroadcastConstants.VOICE_BROADCAST_CHUNK_KEY) as? Map<*, *>)
                    ?.get(VoiceBroadcastConstants.KEY_SEQUENCE) as? Number)?.toInt() ?: 0
            }
            .mapNotNull { (event, content) ->
                val url = content.fileUrl ?: return@mapNotNull null
                val file = File(directory, event.eventId.hashCode().toUInt().toString())
                if (!file.exists()) file.writeBytes(session.downloadAttachment(url, content.encryptedFileInfo))
                Chunk(file, content.audioInfo?.duration ?: 0)
            }
    }

    companion object {
        private const val PLAYBACK_DIRECTORY = "voice_broadcast_playback"
    }
}
