package io.valleria.chat.api.session.room.pinned

/**
 * The events pinned in the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface PinnedEvents
