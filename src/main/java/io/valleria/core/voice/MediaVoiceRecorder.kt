package io.valleria.core.voice

import android.content.Context
import android.media.MediaRecorder
import io.valleria.chat.api.session.content.ContentAttachmentData
import java.io.File

/** The voice recorder: records the microphone through Android's MediaRecorder into an AAC file. */
class MediaVoiceRecorder(private val context: Context) : VoiceRecorder, VoiceRecorder2 {

    private var mediaRecorder: MediaRecorder? = null
    private var state = STATE_IDLE
    private var outputPath: String? = null

    override fun initializeRecord(url: String, contentAttachmentData: ContentAttachmentData?) {
        release()
        outputPath = url
        mediaRecorder = MediaRecorderFactory.createRecorder(context).apply {
            try {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(url)
                prepare()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }

    override fun getState(): Int = state

    override fun start() {
        mediaRecorder?.start() ?: return
        state = STATE_RECORDING
    }

    override fun getOutputPath(): String? = outputPath

    override fun setOutputPath(path: String) {
        outputPath = path
    }

    override fun stop() {
        if (state != STATE_RECORDING) return
        mediaRecorder?.stop()
        state = STATE_STOPPED
    }

    override fun getOutputFile(): File? = outputPath?.let(::File)

    override fun release() {
        mediaRecorder?.release()
        mediaRecorder = null
        state = STATE_IDLE
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1
        const val STATE_STOPPED = 2
    }
}
