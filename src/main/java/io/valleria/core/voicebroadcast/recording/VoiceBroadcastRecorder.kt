package io.valleria.core.voicebroadcast.recording

import android.content.Context
import io.valleria.core.voice.MediaVoiceRecorder
import java.io.File

/**
 * Records the user's voice broadcast, a chunk at a time: a chunk ends when the broadcast pauses
 * or stops, and its file is handed back to be sent.
 */
interface VoiceBroadcastRecorder {
    enum class State { Idle, Recording, Paused }

    /** Told each change of [recordingState]. */
    fun interface Listener {
        fun onStateUpdated(state: State)
    }

    val recordingState: State

    /** Starts recording the first chunk. */
    fun startRecord()

    /** Ends the chunk being recorded: its file, or null when nothing was recorded. */
    fun pauseRecord(): File?

    /** Starts recording the next chunk. */
    fun resumeRecord()

    /** Ends the broadcast's last chunk: its file, or null when nothing was recorded. */
    fun stopRecord(): File?

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)
}

/** The recorder of voice broadcasts: each chunk is recorded from the microphone as the voice messages are. */
class MediaVoiceBroadcastRecorder(private val context: Context) : VoiceBroadcastRecorder {

    private val recorder = MediaVoiceRecorder(context)
    private val listeners = mutableSetOf<VoiceBroadcastRecorder.Listener>()

    override var recordingState = VoiceBroadcastRecorder.State.Idle
        private set(value) {
            field = value
            listeners.forEach { it.onStateUpdated(value) }
        }

    override fun startRecord() {
        recordChunk()
        recordingState = VoiceBroadcastRecorder.State.Recording
    }

    override fun pauseRecord(): File? = endChunk().also { recordingState = VoiceBroadcastRecorder.State.Paused }

    override fun resumeRecord() = startRecord()

    override fun stopRecord(): File? =
        (if (recordingState == VoiceBroadcastRecorder.State.Recording) endChunk() else null).also { recordingState = VoiceBroadcastRecorder.State.Idle }

    override fun addListener(listener: VoiceBroadcastRecorder.Listener) {
        listeners.add(listener)
        listener.onStateUpdated(recordingState)
    }

    override fun removeListener(listener: VoiceBroadcastRecorder.Listener) {
        listeners.remove(listener)
    }

    private fun recordChunk() {
        val directory = File(context.cacheDir, RECORDS_DIRECTORY).apply { mkdirs() }
        recorder.initializeRecord(File.createTempFile("Voice broadcast ", ".m4a", directory).path, null)
        recorder.start()
    }

    private fun endChunk(): File? {
        recorder.stop()
        recorder.release()
        return recorder.getOutputFile()?.takeIf { it.exists() && it.length() > 0 }
    }

    companion object {
        private const val RECORDS_DIRECTORY = "voice_broadcast_records"
    }
}
