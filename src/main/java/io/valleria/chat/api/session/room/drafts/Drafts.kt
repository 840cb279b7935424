package io.valleria.chat.api.session.room.drafts

/**
 * The drafts the user keeps in the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Drafts
