/*
 * Accepts room summaries whose name starts with the current filter text, ignoring case; an empty
 * filter accepts every room.
 */
package io.valleria.app.features.home.room.list

import java.util.function.Predicate
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * Filter for room name.
 */
class RoomListNameFilter : Predicate<RoomSummary> {
    var filter: String = ""

    override fun test(roomSummary: RoomSummary): Boolean {
        if (filter.isEmpty()) return true
        return roomSummary.name.startsWith(filter, ignoreCase = true)
    }
}
