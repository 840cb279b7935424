package io.valleria.app.features.home.room.list

import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * Orders rooms as the breadcrumbs list them, the last opened first; rooms not in the breadcrumbs
 * follow, by latest activity.
 */
class BreadcrumbsRoomComparator(
    private val chronologicalRoomComparator: ChronologicalRoomComparator
) : Comparator<RoomSummary> {
    override fun compare(leftRoomSummary: RoomSummary?, rightRoomSummary: RoomSummary?): Int {
        val left = leftRoomSummary?.breadcrumbsIndex?.takeIf { it != RoomSummary.NOT_IN_BREADCRUMBS } ?: Int.MAX_VALUE
        val right = rightRoomSummary?.breadcrumbsIndex?.takeIf { it != RoomSummary.NOT_IN_BREADCRUMBS } ?: Int.MAX_VALUE
        return if (left != right) left.compareTo(right) else chronologicalRoomComparator.compare(leftRoomSummary, rightRoomSummary)
    }
}
