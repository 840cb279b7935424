package io.valleria.services.flow

import io.valleria.chat.api.session.room.RoomSession

/**
 * A room's live data as flows.
 */
class FlowRoom(private val room: RoomSession)
