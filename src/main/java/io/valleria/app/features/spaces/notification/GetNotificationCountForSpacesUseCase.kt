package io.valleria.app.features.spaces.notification

import androidx.lifecycle.asFlow
import io.valleria.app.core.di.ActiveSessionHolder
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.notification.NotificationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

/** The unread counts of the rooms in spaces (with their invites unless invites are accepted by themselves). */
class GetNotificationCountForSpacesUseCase(
    private val activeSessionHolder: ActiveSessionHolder,
    private val autoAcceptInvites: NotificationStatus,
) {
    data class RoomAggregateNotificationCount(val notificationCount: Int, val highlightCount: Int) {
        val totalCount: Int get() = notificationCount
        val isHighlight: Boolean get() = highlightCount > 0
    }

    fun execute(): Flow<RoomAggregateNotificationCount> {
        val session = activeSessionHolder.getSafeActiveSession() ?: return emptyFlow()
        val memberships = if (autoAcceptInvites.isEnabled()) listOf(Membership.JOIN) else listOf(Membership.JOIN, Membership.INVITE)
        return session.roomService.getRoomSummariesLive(roomSummaryQueryParams { this.memberships = memberships }).asFlow()
            .map { rooms ->
                val inSpaces = rooms.filter { it.flattenParentIds.isNotEmpty() || it.spaceParentIds.isNotEmpty() }
                RoomAggregateNotificationCount(
                    notificationCount = inSpaces.sumOf { if (it.membership == Membership.INVITE) 1 else it.notificationCount },
                    highlightCount = inSpaces.sumOf { if (it.membership == Membership.INVITE) 1 else it.highlightCount }
                )
            }
    }
}
