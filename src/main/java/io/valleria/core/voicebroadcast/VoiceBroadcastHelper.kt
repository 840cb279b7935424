package io.valleria.core.voicebroadcast

/** Records and plays the voice broadcasts of rooms. */
class VoiceBroadcastHelper
