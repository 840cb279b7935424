package io.valleria.app.features.home.room.list

import io.valleria.chat.api.session.room.model.RoomSummary

/** Orders rooms by their latest activity, the most recent first. */
class ChronologicalRoomComparator : Comparator<RoomSummary> {
    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int =
        compareValues(rightRoomSummary?.lastActivityTime ?: 0L, leftRoomSummary?.lastActivityTime ?: 0L)
}
