package io.valleria.core.voicebroadcast.listening

/** Plays the voice broadcasts of rooms. */
interface VoiceBroadcastPlayer
