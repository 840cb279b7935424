/*
 * The share screen's state: content to send, the filtered and sorted joined rooms, the search
 * text, and the ids of the picked rooms.
 */
package io.valleria.app.features.share

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.room.model.RoomSummary

data class IncomingShareViewState(
    val sharedData: SharedData? = null,
    val roomSummaries: Async<List<RoomSummary>> = Uninitialized,
    val filter: String = "",
    val selectedRoomIds: Set<String> = emptySet(),
) : MavericksState
