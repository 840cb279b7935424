package io.valleria.chat.api.session.room.read

/**
 * Marks the events of the room as read. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface ReadService
