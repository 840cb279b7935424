package io.valleria.app.features.roomprofile.members

import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** Keeps the members whose name or id holds [filter] (case aside); a blank filter keeps all. */
class RoomMemberSummaryFilter : (RoomMemberSummary) -> Boolean {
    var filter: String = ""

    override fun invoke(roomMemberSummary: RoomMemberSummary): Boolean {
        if (filter.isBlank()) return true
        val term = filter.trim()
        return roomMemberSummary.displayName?.contains(term, ignoreCase = true) == true || roomMemberSummary.userId.contains(term, ignoreCase = true)
    }
}
