package io.valleria.app.features.home

import io.valleria.app.features.home.room.list.UnreadCounterBadgeView
import io.valleria.app.features.spaces.GetSpacesUseCase
import io.valleria.app.features.spaces.notification.GetNotificationCountForSpacesUseCase
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The badge of the space tab: the unread count of the rooms in spaces, highlighted when a
 * message mentions the user or a space invites them.
 */
class GetSpacesNotificationBadgeStateUseCase(
    private val getNotificationCountForSpacesUseCase: GetNotificationCountForSpacesUseCase,
    private val getSpacesUseCase: GetSpacesUseCase,
) {
    fun execute(): Flow<UnreadCounterBadgeView.State> {
        val spaceInvites = getSpacesUseCase.execute(roomSummaryQueryParams { memberships = listOf(Membership.INVITE) })
        return combine(getNotificationCountForSpacesUseCase.execute(), spaceInvites) { count, invites ->
            UnreadCounterBadgeView.State.Count(count.totalCount + invites.size, count.isHighlight || invites.isNotEmpty())
        }
    }
}
