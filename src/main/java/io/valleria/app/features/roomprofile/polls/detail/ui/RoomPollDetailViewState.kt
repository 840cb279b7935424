/*
 * Carries the poll id, room id and ended flag from the list to the detail page as parcelable
 * arguments, and builds the page's initial state from them.
 */
package io.valleria.app.features.roomprofile.polls.detail.ui

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomPollDetailArgs(
    val pollId: String,
    val roomId: String,
    val isEnded: Boolean,
) : Parcelable

data class RoomPollDetailViewState(
    val pollId: String,
    val roomId: String,
    val isEnded: Boolean,
    val pollDetail: RoomPollDetail? = null,
) : MavericksState {
    constructor(roomPollDetailArgs: RoomPollDetailArgs) : this(
        pollId = roomPollDetailArgs.pollId,
        roomId = roomPollDetailArgs.roomId,
        isEnded = roomPollDetailArgs.isEnded,
    )

    /**
     * False while no detail is loaded, so voting stays off until the poll is mapped.
     */
    fun canVoteSelectedPoll() = pollDetail?.isEnded == false
}
