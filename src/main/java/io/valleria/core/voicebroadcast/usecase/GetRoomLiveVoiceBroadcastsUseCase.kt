package io.valleria.core.voicebroadcast.usecase

import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.events.model.Event

/**
 * The voice broadcasts that are live in a room. This version of the app records and receives no
 * voice broadcasts, so a room never has one.
 */
class GetRoomLiveVoiceBroadcastsUseCase(private val activeSessionHolder: ActiveSessionHolder) {
    fun execute(roomId: String): List<Event> = emptyList()
}
