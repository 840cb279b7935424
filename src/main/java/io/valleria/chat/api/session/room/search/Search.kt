package io.valleria.chat.api.session.room.search

/**
 * The search through the messages of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Search
