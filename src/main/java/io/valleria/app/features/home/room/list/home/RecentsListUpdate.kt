/*
 * State reducer that sets the header recents to the optional's list through getOrNull, keeping
 * every other field of the state.
 */
package io.valleria.app.features.home.room.list.home

import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.util.Optional

internal class RecentsListUpdate(
    private val listOptional: Optional<List<RoomSummary>>,
) : (HomeRoomListViewState) -> HomeRoomListViewState {
    override fun invoke(state: HomeRoomListViewState): HomeRoomListViewState {
        return state.copy(headersData = state.headersData.copy(recents = listOptional.getOrNull()))
    }
}
