/*
 * Everything the poll form asks CreatePollViewModel to do; each index is a position in the state's
 * options list, and OnCreatePoll asks for the poll to be checked and sent.
 */
package io.valleria.app.features.poll.create

import io.valleria.chat.api.session.room.model.message.PollType
import io.valleria.core.base.ViewMarker

sealed class CreatePollAction : ViewMarker {
    data class OnQuestionChanged(val question: String) : CreatePollAction()
    data class OnOptionChanged(val index: Int, val option: String) : CreatePollAction()
    data class OnDeleteOption(val index: Int) : CreatePollAction()
    object OnAddOption : CreatePollAction()
    data class OnPollTypeChanged(val pollType: PollType) : CreatePollAction()
    object OnCreatePoll : CreatePollAction()
}
