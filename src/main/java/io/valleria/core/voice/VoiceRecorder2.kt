package io.valleria.core.voice

/** Records voice messages. */
interface VoiceRecorder2 : VoiceRecorder
