package io.valleria.chat.api.session.room.widgets

/**
 * The widgets of the room. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface Widgets
