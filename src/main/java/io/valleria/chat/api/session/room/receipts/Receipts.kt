package io.valleria.chat.api.session.room.receipts

/**
 * The read receipts of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Receipts
