/*
 * Builds the stored member summary of one user in one room from that user's member state content.
 */
package org.gallarel.android.sdk.internal.session.room.membership

import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity

/** A member of a room from the content of its "m.room.member" state event. */
internal object RoomMemberSummaryFactory {
    fun create(roomId: String, userId: String, content: Map<String, Any>, userPresenceEntity: UserPresenceEntity?) = RoomMemberSummaryEntity(
            primaryKey = "$roomId|$userId",
            userId = userId,
            roomId = roomId,
            displayName = content["displayname"] as? String,
            avatarUrl = content["avatar_url"] as? String,
            reason = content["reason"] as? String,
            isDirect = content["is_direct"] == true,
            membershipStr = content["membership"] as? String ?: "leave",
            userPresenceEntity = userPresenceEntity
    )
}
