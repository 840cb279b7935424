package io.valleria.core.voicebroadcast

/** Where the playback of each audio message and voice broadcast is. */
class VoiceBroadcastPlaybackTracker
