package io.valleria.app.features.createdirect

import io.valleria.auth.api.session.Session
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.roomSummaryQueryParams
import io.valleria.core.analytics.AnalyticsTracker
import io.valleria.core.settings.VectorPreferences
import raw.RawService

/**
 * Finds the direct chat with a user, or starts one.
 */
class DirectRoomHelper(
    private val rawService: RawService?,
    private val session: Session,
    private val analyticsTracker: AnalyticsTracker,
    private val vectorPreferences: VectorPreferences,
) {
    /** The id of the direct chat with [otherUserId]: the one the user has joined, else a new one. */
    suspend fun ensureDMExists(otherUserId: String): String {
        val existing = session.roomService.getRoomSummaries(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
            .firstOrNull { it.isDirect && (it.directUserId == otherUserId || it.otherMemberIds == listOf(otherUserId)) }
        return existing?.roomId ?: session.roomService.createRoom(
            CreateRoomParams(isDirect = true, invitedUserIds = listOf(otherUserId))
        )
    }
}
