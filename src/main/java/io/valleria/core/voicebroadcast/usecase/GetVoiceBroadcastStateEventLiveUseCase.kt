package io.valleria.core.voicebroadcast.usecase

/** The state of the voice broadcast going on in a room, as it changes. */
class GetVoiceBroadcastStateEventLiveUseCase
