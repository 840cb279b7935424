package io.valleria.chat.api.session.room.accountdata

/**
 * The account data that the user keeps for the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface AccountData
