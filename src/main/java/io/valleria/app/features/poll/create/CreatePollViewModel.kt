/*
 * Each CreatePollAction rewrites the state through setState. Every change to the question or the
 * answers goes through validated(), which recomputes the two flags the form reads. Sending reads
 * the latest state, checks it again on its own terms and posts a view event, or none when the room
 * is not found. The Factory and the companion let Hilt and Mavericks build the view model from the
 * state made from CreatePollArgs.
 */
package io.valleria.app.features.poll.create

import com.airbnb.mvrx.MavericksViewModelFactory
import di.AssistedViewModelFactory
import di.HiltMavericksViewModelFactory
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.message.PollType
import io.valleria.chat.api.session.room.model.relation.threadRelationContent
import io.valleria.core.base.EventViewModel

/**
 * Holds the question, the answers and the kind of a new poll, and sends it to the room once the
 * question is given and at least [MIN_OPTIONS_COUNT] answers are filled in.
 */
class CreatePollViewModel(
    private val initialState: CreatePollViewState,
    private val session: Session
) : EventViewModel<CreatePollViewState, CreatePollAction, CreatePollViewEvents>(initialState) {

    interface Factory : AssistedViewModelFactory<CreatePollViewModel, CreatePollViewState> {
        override fun create(initialState: CreatePollViewState): CreatePollViewModel
    }

    companion object : MavericksViewModelFactory<CreatePollViewModel, CreatePollViewState> by HiltMavericksViewModelFactory(CreatePollViewModel::class.java) {
        const val MIN_OPTIONS_COUNT = 2
        const val MAX_OPTIONS_COUNT = 20
    }

    override fun handle(action: CreatePollAction) {
        when (action) {
            is CreatePollAction.OnQuestionChanged -> setState { copy(question = action.question).validated() }
            is CreatePollAction.OnOptionChanged -> setState {
                // An index outside the list changes nothing, since no position matches.
                copy(options = options.mapIndexed { index, option -> if (index == action.index) action.option else option }).validated()
            }
            is CreatePollAction.OnDeleteOption -> setState {
                // Deleting can leave fewer than MIN_OPTIONS_COUNT fields; canCreatePoll then stays
                // false until more are added and filled.
                copy(options = options.filterIndexed { index, _ -> index != action.index }).validated()
            }
            // At MAX_OPTIONS_COUNT the state is returned unchanged, so adding never takes the list
            // past 20 fields.
            CreatePollAction.OnAddOption -> setState { if (canAddMoreOptions) copy(options = options + "").validated() else this }
            is CreatePollAction.OnPollTypeChanged -> setState { copy(pollType = action.pollType) }
            CreatePollAction.OnCreatePoll -> handleCreatePoll()
        }
    }

    /**
     * Example: the question "Lunch?" with options "Pizza", " " and "Soup" has two filled answers,
     * so canCreatePoll is true. canAddMoreOptions stays true while there are fewer than 20 fields.
     */
    private fun CreatePollViewState.validated() = copy(
        canCreatePoll = question.isNotBlank() && options.count { it.isNotBlank() } >= MIN_OPTIONS_COUNT,
        canAddMoreOptions = options.size < MAX_OPTIONS_COUNT
    )

    /**
     * The checks run again here on the latest state rather than relying on canCreatePoll. Blank
     * answers are dropped and the rest trimmed, so " Pizza ", "" and "Soup" send Pizza and Soup. A
     * blank question is reported before too few answers. If the room is not found, nothing is sent
     * and no event is posted. The thread relation is added only when rootThreadEventId is set, and
     * Success is posted right after sendPoll is called.
     */
    private fun handleCreatePoll() = withState { state ->
        val answers = state.options.filter { it.isNotBlank() }.map { it.trim() }
        when {
            state.question.isBlank() -> _viewEvents.post(CreatePollViewEvents.EmptyQuestionError)
            answers.size < MIN_OPTIONS_COUNT -> _viewEvents.post(CreatePollViewEvents.NotEnoughOptionsError(MIN_OPTIONS_COUNT))
            else -> {
                val room = session.roomService.get(state.roomId) ?: return@withState
                room.getRead().sendPoll(state.pollType, state.question.trim(), answers,
                    state.rootThreadEventId?.let(::threadRelationContent))
                _viewEvents.post(CreatePollViewEvents.Success)
            }
        }
    }
}
