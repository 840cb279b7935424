/*
 * Turns a stored room member entity into a RoomMemberSummary.
 */
package mapper

import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.UserType
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity

internal object RoomMemberSummaryMapper {
    /**
     * The entity keeps membership and user type as strings; fromValue and findByValue turn them
     * back into their types.
     */
    fun map(entity: RoomMemberSummaryEntity) = RoomMemberSummary(Membership.fromValue(entity.membershipStr), entity.userId,
            UserType.findByValue(entity.userTypeStr), entity.displayName, entity.avatarUrl, entity.reason, entity.isDirect)
}
