package io.valleria.app.features.spaces

import com.airbnb.mvrx.MavericksState
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase.RoomAggregateNotificationCount
import io.valleria.chat.api.session.room.model.RoomSummary

/**
 * The space list: the root spaces in the user's order (null until the first read), the sub-spaces
 * of each space, which spaces are expanded, and the unread counts of each space and of all spaces.
 */
data class SpaceListViewState(
    val currentSpaceId: String? = null,
    val rootSpacesOrdered: List<RoomSummary>? = null,
    val childSpaces: Map<String, List<RoomSummary>> = emptyMap(),
    val expandedStates: Map<String, Boolean> = emptyMap(),
    val spaceOrderLocalEchos: Map<String, String> = emptyMap(),
    val spaceCounts: Map<String, RoomAggregateNotificationCount> = emptyMap(),
    val homeAggregateCount: RoomAggregateNotificationCount = RoomAggregateNotificationCount(0, 0),
) : MavericksState
