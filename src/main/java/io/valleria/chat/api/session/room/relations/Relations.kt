package io.valleria.chat.api.session.room.relations

/**
 * The relations (edits, reactions, replies) between the events of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Relations
