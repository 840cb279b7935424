package io.valleria.app.features.roomprofile.members

import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** Members by name (their id when they have none), case aside. */
class RoomMemberSummaryComparator : Comparator<RoomMemberSummary> {
    override fun compare(leftRoomMemberSummary: RoomMemberSummary, rightRoomMemberSummary: RoomMemberSummary): Int =
        String.CASE_INSENSITIVE_ORDER.compare(leftRoomMemberSummary.sortName(), rightRoomMemberSummary.sortName())

    private fun RoomMemberSummary.sortName(): String = displayName?.takeIf { it.isNotBlank() } ?: userId
}
