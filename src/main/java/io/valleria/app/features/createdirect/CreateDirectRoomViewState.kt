package io.valleria.app.features.createdirect

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class CreateDirectRoomViewState(
    /** The direct chat's room id, once there. */
    val createAndInviteState: Async<String> = Uninitialized
) : MavericksState
