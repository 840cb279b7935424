package io.valleria.app.features.home.room.detail.timeline.item

/** How an answer of a poll shows: open to a vote, voted (with its count), hidden until the end, or ended. */
sealed class PollOptionViewState(open val optionId: String, open val optionAnswer: String) {

    /** Nobody voted yet, or the user has not: the answer can be chosen, no count shows. */
    data class PollReady(override val optionId: String, override val optionAnswer: String) : PollOptionViewState(optionId, optionAnswer)

    /** The user voted: each answer shows its votes; [isSelected] marks the user's own. */
    data class PollVoted(
        override val optionId: String,
        override val optionAnswer: String,
        val voteCount: Int,
        val votePercentage: Double,
        val isSelected: Boolean,
    ) : PollOptionViewState(optionId, optionAnswer)

    /** An undisclosed poll still running: only the user's own choice shows. */
    data class PollUndisclosed(override val optionId: String, override val optionAnswer: String, val isSelected: Boolean) :
        PollOptionViewState(optionId, optionAnswer)

    /** The poll ended: the counts show, and [isWinner] marks the answers with the most votes. */
    data class PollEnded(
        override val optionId: String,
        override val optionAnswer: String,
        val voteCount: Int,
        val votePercentage: Double,
        val isWinner: Boolean,
    ) : PollOptionViewState(optionId, optionAnswer)
}
