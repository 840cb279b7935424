package io.valleria.core.voicebroadcast.recording

/** Records the user's voice broadcast. */
interface VoiceBroadcastRecorder
