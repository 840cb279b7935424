/*
 * Joins a replacement room through joinReplacementRoom and stores the outcome as the async invite
 * state. On success it also posts an event that opens the room with the invite marked accepted.
 */
package io.valleria.app.features.home.room.detail

import com.airbnb.mvrx.Success

import io.valleria.app.core.mvrx.runCatchingToAsync

suspend fun joinAndOpenReplacementRoom(
    model: TimelineViewModel,
    replacementRoomId: String,
    viaServersHs: List<String>,
) {
    val action = runCatchingToAsync {
        joinReplacementRoom(
            model = model,
            replacementRoomId = replacementRoomId,
            viaServersHs = viaServersHs,
        )
    }
    model.setState {
        copy(
            asyncInviteActionState = action
        )
    }
    // Only a successful join posts OpenRoom; any other result reaches the state alone.
    if (action is Success) {
        model._viewEvents.post(
            RoomDetailViewEvents.OpenRoom(
                roomId = replacementRoomId,
                isInviteAccepted = true
            )
        )
    }
}
