package io.valleria.chat.api.session.room

/** The order of a room list. */
enum class RoomSortOrder {
    NAME,
    ACTIVITY,
    /** Invites and favourites first, then by activity. */
    PRIORITY_AND_ACTIVITY,
    NONE
}
