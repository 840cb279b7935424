package io.valleria.chat.api.session.room.model

/**
 * A member of a room as its "m.room.member" state gives it: membership, name and avatar in the
 * room, and whether it is a bot or the support.
 */
data class RoomMemberSummary(
    val membership: Membership,
    val userId: String,
    val userType: UserType = UserType.NONE,
    val displayName: String? = null,
    val avatarUrl: String? = null,
    val reason: String? = null,
    val isDirect: Boolean = false
)
