package io.valleria.chat.api.session.room.summary

/**
 * The threads of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Threads
