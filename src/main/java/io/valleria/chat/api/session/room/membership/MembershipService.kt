package io.valleria.chat.api.session.room.membership

/**
 * The members of the room and the changes of membership (invite, join, leave, kick, ban). A service of a [io.valleria.chat.api.session.room.RoomSession].
 */
interface MembershipService
