package io.valleria.chat.api.session.room.membership

import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomMemberSummary

/**
 * The members of the room and the changes of membership (invite, join, leave, kick, ban). A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface MembershipService {
    /** The members of the room with one of [memberships], as the room's state names them. */
    fun getRoomMembers(memberships: List<Membership> = Membership.activeMemberships()): List<RoomMemberSummary>

    fun getRoomMember(userId: String): RoomMemberSummary?

    /** The bots that have joined the room, as the homeserver lists them. */
    suspend fun loadBotMembers(): List<RoomMemberSummary>

    suspend fun invite(userId: String, reason: String? = null)

    suspend fun kick(userId: String, reason: String? = null)

    suspend fun ban(userId: String, reason: String? = null)

    suspend fun unban(userId: String, reason: String? = null)

    suspend fun join(reason: String? = null, viaServers: List<String> = emptyList())

    suspend fun leave(reason: String? = null)
}
