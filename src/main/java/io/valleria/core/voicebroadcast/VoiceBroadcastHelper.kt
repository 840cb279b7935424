package io.valleria.core.voicebroadcast

import android.net.Uri
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.content.ContentAttachmentData
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.model.relation.RelationDefaultContent
import io.valleria.core.voicebroadcast.listening.VoiceBroadcastPlayer
import io.valleria.core.voicebroadcast.recording.VoiceBroadcastRecorder
import io.valleria.core.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase
import timber.log.Timber
import java.io.File

/**
 * Records and plays the voice broadcasts of rooms. A broadcast starts with its info state event
 * (state "started"); each pause, resume and stop sends the info event again with its new state,
 * referring to the first, and each chunk recorded until a pause or the stop is sent as a voice
 * message that refers to it, with its sequence number.
 */
class VoiceBroadcastHelper(
    private val activeSessionHolder: ActiveSessionHolder,
    private val recorder: VoiceBroadcastRecorder,
    private val player: VoiceBroadcastPlayer,
    private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
) {
    /** The broadcast the user records: its room, the id of its first info event, its last chunk's number and when the chunk began. */
    private class Recording(val roomId: String, val voiceBroadcastId: String) {
        var sequence = 0
        var chunkStart = System.currentTimeMillis()
    }

    private var recording: Recording? = null

    /** Starts a broadcast in the room, unless one is live there already ([VoiceBroadcastFailure.AlreadyInProgress]). */
    suspend fun startVoiceBroadcast(roomId: String): Result<Unit> = runCatching {
        if (recording != null || getRoomLiveVoiceBroadcastsUseCase.execute(roomId).isNotEmpty()) throw VoiceBroadcastFailure.AlreadyInProgress
        val session = activeSessionHolder.getActiveSession()
        val room = session.roomService.get(roomId) ?: error("Unknown room $roomId")
        val eventId = room.getCallState().sendStateEvent(VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO, session.myUserId,
            mapOf(VoiceBroadcastConstants.KEY_STATE to VoiceBroadcastState.STARTED.value))
        try {
            recorder.startRecord()
        } catch (e: Exception) {
            sendState(Recording(roomId, eventId), VoiceBroadcastState.STOPPED)
            throw e
        }
        recording = Recording(roomId, eventId)
    }

    suspend fun pauseVoiceBroadcast(roomId: String) {
        val recording = recording?.takeIf { it.roomId == roomId } ?: return
        sendChunk(recording, recorder.pauseRecord())
        sendState(recording, VoiceBroadcastState.PAUSED)
    }

    suspend fun resumeVoiceBroadcast(roomId: String) {
        val recording = recording?.takeIf { it.roomId == roomId } ?: return
        recorder.resumeRecord()
        recording.chunkStart = System.currentTimeMillis()
        sendState(recording, VoiceBroadcastState.RESUMED)
    }

    suspend fun stopVoiceBroadcast(roomId: String) {
        val recording = recording?.takeIf { it.roomId == roomId } ?: return
        this.recording = null
        sendChunk(recording, recorder.stopRecord())
        sendState(recording, VoiceBroadcastState.STOPPED)
    }

    fun pausePlayback() = player.pause()

    suspend fun playOrResumePlayback(voiceBroadcast: VoiceBroadcast) = player.playOrResume(voiceBroadcast)

    suspend fun seekTo(voiceBroadcast: VoiceBroadcast, positionMillis: Int, duration: Int) = player.seekTo(voiceBroadcast, positionMillis, duration)

    fun stopPlayback() = player.stop()

    private fun room(recording: Recording): RoomSession? = activeSessionHolder.getSafeActiveSession()?.roomService?.get(recording.roomId)

    private fun sendChunk(recording: Recording, file: File?) {
        file ?: return
        recording.sequence++
        val chunk = ContentAttachmentData(size = file.length(), duration = System.currentTimeMillis() - recording.chunkStart, name = file.name,
            queryUri = Uri.fromFile(file), mimeType = MIME_TYPE, type = ContentAttachmentData.Type.VOICE_MESSAGE)
        room(recording)?.getRead()?.sendMedia(chunk, false, emptySet(), null, RelationDefaultContent(type = "m.reference", eventId = recording.voiceBroadcastId),
            mapOf(VoiceBroadcastConstants.VOICE_BROADCAST_CHUNK_KEY to mapOf(VoiceBroadcastConstants.KEY_SEQUENCE to recording.sequence)))
    }

    private suspend fun sendState(recording: Recording, state: VoiceBroadcastState) {
        val session = activeSessionHolder.getSafeActiveSession() ?: return
        runCatching {
            room(recording)?.getCallState()?.sendStateEvent(VoiceBroadcastConstants.STATE_ROOM_VOICE_BROADCAST_INFO, session.myUserId,
                mapOf(VoiceBroadcastConstants.KEY_STATE to state.value,
                    "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to recording.voiceBroadcastId)))
        }.onFailure { Timber.w(it, "The voice broadcast's state $state was not sent") }
    }

    companion object {
        private const val MIME_TYPE = "audio/mp4"
    }
}
