package io.valleria.core.room

/**
 * What a room list shows: the rooms in their sections, the rooms whose name matches a filter, or
 * the rooms a user can be invited to, to pick from.
 */
enum class RoomListDisplayMode {
    ROOMS,
    FILTERED,
    SELECT_ROOMS
}
