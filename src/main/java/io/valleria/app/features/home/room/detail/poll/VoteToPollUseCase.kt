package io.valleria.app.features.home.room.detail.poll

import io.valleria.app.core.di.ActiveSessionHolder

/** Votes for an answer of a poll of a room; a vote for the answer already chosen changes nothing. */
class VoteToPollUseCase(private val activeSessionHolder: ActiveSessionHolder) {
    fun execute(roomId: String, pollEventId: String, optionId: String, currentVote: String?) {
        if (optionId == currentVote) return
        val room = activeSessionHolder.getSafeActiveSession()?.roomService?.get(roomId) ?: return
        room.getRead().voteToPoll(pollEventId, optionId, null)
    }
}
