package io.valleria.chat.api.session.room.markers

/**
 * The read marker and the fully-read position of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Markers
