package org.gallarel.android.sdk.internal.session.room.membership

import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomMemberSummary

/** Asks the homeserver for the bots among a room's members. */
internal interface LoadRoomBotMembersTask {
    data class LoadRoomBotMembersParams(val roomId: String, val membership: Membership? = null)

    suspend fun execute(params: LoadRoomBotMembersParams): List<RoomMemberSummary>
}
