/*
 * Compares rooms by lowercased display name. A null summary or name sorts before any name, because
 * compareValues puts null first.
 */
package io.valleria.app.features.home.room.list

import io.valleria.chat.api.session.room.model.RoomSummary

/** Orders rooms by display name, ignoring case. */
class AlphabeticalRoomComparator : Comparator<RoomSummary> {
    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int =
        compareValues(leftRoomSummary?.displayName?.lowercase(), rightRoomSummary?.displayName?.lowercase())
}
