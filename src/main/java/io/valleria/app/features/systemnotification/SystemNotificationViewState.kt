/*
 * Holds the immutable Mavericks state for the system notification screen: filter text, loaded
 * notification contents, known rooms, load progress, a load-more flag and membership change states
 * keyed by string.
 */
package io.valleria.app.features.systemnotification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import io.valleria.chat.api.session.systemnotification.SystemNotificationContent
import membership.ChangeMembershipState
import io.valleria.chat.api.session.room.model.RoomSummary

data class SystemNotificationViewState(
        val filter: String? = "",
        val notificationContents: List<SystemNotificationContent> = emptyList(),
        val knownRooms: List<RoomSummary> = emptyList(),
        val loadState: Async<Unit> = Uninitialized,
        val canLoadMore: Boolean = false,
        val changeMembershipStates: Map<String, ChangeMembershipState> = emptyMap()
) : MavericksState
