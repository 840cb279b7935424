/*
 * The poll form's state starts with two empty answers and an open poll, with sending not yet
 * allowed.
 */
package io.valleria.app.features.poll.create

import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.room.model.message.PollType

data class CreatePollViewState(
    val roomId: String,
    val question: String = "",
    val options: List<String> = List(CreatePollViewModel.MIN_OPTIONS_COUNT) { "" },
    val canCreatePoll: Boolean = false,
    val canAddMoreOptions: Boolean = true,
    val pollType: PollType = PollType.DISCLOSED_UNSTABLE,
    val rootThreadEventId: String? = null
) : MavericksState {

    // Mavericks builds the first state from the CreatePollArgs in the intent through this
    // constructor.
    constructor(args: CreatePollArgs) : this(roomId = args.roomId, rootThreadEventId = args.rootThreadEventId)
}
