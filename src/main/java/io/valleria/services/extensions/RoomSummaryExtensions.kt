package io.valleria.services.extensions

import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.RoomSummary

/** The summary of the room with this id or alias, if the session knows it. */
fun Session.getRoomSummary(roomIdOrAlias: String): RoomSummary? = roomService.getRoomSummary(roomIdOrAlias)
