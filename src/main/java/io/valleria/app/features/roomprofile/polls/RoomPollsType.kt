package io.valleria.app.features.roomprofile.polls

/** The tabs of the poll history. */
enum class RoomPollsType {
    ACTIVE,
    ENDED,
}
