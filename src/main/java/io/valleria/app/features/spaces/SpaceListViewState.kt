package io.valleria.app.features.spaces

import com.airbnb.mvrx.MavericksState
import io.valleria.chat.api.session.room.model.RoomSummary

/** The user's top-level spaces in the user's order, the space selected, and the spaces shown expanded. */
data class SpaceListViewState(
    val rootSpacesOrdered: List<RoomSummary>? = null,
    val currentSpaceId: String? = null,
    val expandedStates: Map<String, Boolean> = emptyMap(),
) : MavericksState
