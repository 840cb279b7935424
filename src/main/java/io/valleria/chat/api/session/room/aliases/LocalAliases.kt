package io.valleria.chat.api.session.room.aliases

/**
 * The local aliases of the room on the homeserver. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface LocalAliases
