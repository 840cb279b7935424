package io.valleria.chat.api.session.room.typing

/**
 * The members typing in the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface TypingState
