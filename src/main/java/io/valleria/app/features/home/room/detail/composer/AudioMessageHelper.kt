package io.valleria.app.features.home.room.detail.composer

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.core.resources.BuildMeta
import io.valleria.core.voice.VoiceRecorder2
import io.valleria.core.voicebroadcast.VoiceBroadcastPlaybackTracker
import java.io.File

/**
 * Records voice messages and plays them back: the voice message being recorded, and the audio
 * messages of the timeline, one at a time, each by its id in the playback tracker.
 */
class AudioMessageHelper(
    private val context: Context,
    private val playbackTracker: VoiceBroadcastPlaybackTracker,
    private val buildMeta: BuildMeta,
    private val voiceRecorder: VoiceRecorder2,
) {
    private var mediaPlayer: MediaPlayer? = null
    private var playingId: String? = null

    /** Starts recording a new voice message into a file of its own. */
    fun startRecording() {
        stopPlayback()
        val directory = File(context.cacheDir, RECORDS_DIRECTORY).apply { mkdirs() }
        val file = File.createTempFile("Voice message ", ".m4a", directory)
        voiceRecorder.initializeRecord(file.path, null)
        voiceRecorder.start()
    }

    /** Ends the recording; its file stays as the draft to listen to, send or delete. */
    fun stopRecording() {
        voiceRecorder.stop()
        voiceRecorder.release()
    }

    /** The recorded voice message, as the attachment to send, or null when nothing was recorded. */
    fun getVoiceMessage(duration: Long): ContentAttachmentData? {
        stopPlayback()
        val file = voiceRecorder.getOutputFile()?.takeIf { it.exists() } ?: return null
        return ContentAttachmentData(
            size = file.length(),
            duration = duration,
            name = file.name,
            queryUri = Uri.fromFile(file),
            mimeType = MIME_TYPE,
            type = ContentAttachmentData.Type.VOICE_MESSAGE,
        )
    }

    fun deleteRecording() {
        stopPlayback()
        voiceRecorder.stop()
        voiceRecorder.release()
        voiceRecorder.getOutputFile()?.delete()
    }

    /** Plays the draft, or pauses or resumes it. */
    fun startOrPauseRecordingPlayback() {
        voiceRecorder.getOutputFile()?.let { startOrPausePlayback(DRAFT_ID, it) }
    }

    /**
     * Plays the audio message [id], or pauses or resumes it; its file is fetched by [download]
     * the first time.
     */
    suspend fun startOrPausePlayback(id: String, download: suspend () -> ByteArray) {
        val file = File(File(context.cacheDir, PLAYBACK_DIRECTORY).apply { mkdirs() }, id.hashCode().toUInt().toString())
        if (id != playingId && !file.exists()) file.writeBytes(download())
        startOrPausePlayback(id, file)
    }

    private fun startOrPausePlayback(id: String, file: File) {
        val player = mediaPlayer
        if (player != null && id == playingId) {
            if (player.isPlaying) {
                player.pause()
                playbackTracker.pausePlayback(id)
            } else {
                player.start()
                playbackTracker.startPlayback(id)
            }
            return
        }
        stopPlayback()
        mediaPlayer = MediaPlayer().apply {
            try {
                setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                setDataSource(file.path)
                setOnCompletionListener { stopPlayback() }
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
        playingId = id
        playbackTracker.startPlayback(id)
    }

    fun stopPlayback() {
        mediaPlayer?.release()
        mediaPlayer = null
        playingId?.let(playbackTracker::stopPlayback)
        playingId = null
    }

    companion object {
        /** The id of the draft voice message in the playback tracker. */
        const val DRAFT_ID = "voice_message_draft"
        private const val RECORDS_DIRECTORY = "voice_records"
        private const val PLAYBACK_DIRECTORY = "voice_playback"
        private const val MIME_TYPE = "audio/mp4"
    }
}
