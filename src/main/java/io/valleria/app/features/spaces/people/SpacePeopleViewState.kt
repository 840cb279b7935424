package io.valleria.app.features.spaces.people

import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpacePeopleArgs(val spaceId: String) : Parcelable

/** The members of a space: those who joined, then those invited, and the filter typed. */
data class SpacePeopleViewState(
    val spaceId: String,
    val joined: List<RoomMemberSummary> = emptyList(),
    val invited: List<RoomMemberSummary> = emptyList(),
    val filter: String = "",
) : MavericksState {
    constructor(args: SpacePeopleArgs) : this(spaceId = args.spaceId)
}
