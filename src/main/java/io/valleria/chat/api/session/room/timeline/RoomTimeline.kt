package io.valleria.chat.api.session.room.timeline

/**
 * The timeline of the room: its events, page by page. A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface RoomTimeline
