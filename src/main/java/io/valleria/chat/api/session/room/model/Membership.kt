package io.valleria.chat.api.session.room.model

import com.squareup.moshi.Json

/**
 * The membership of a user in a room, as "membership" of its "m.room.member" event says.
 */
enum class Membership(val value: String) {
    NONE("none"),
    @Json(name = "invite") INVITE("invite"),
    @Json(name = "join") JOIN("join"),
    @Json(name = "knock") KNOCK("knock"),
    @Json(name = "leave") LEAVE("leave"),
    @Json(name = "ban") BAN("ban");

    val isInvite: Boolean get() = this == INVITE

    val isJoined: Boolean get() = this == JOIN

    /** Not in the room any more: left, kicked or banned. */
    val isLeft: Boolean get() = this == LEAVE || this == BAN

    fun isActive(): Boolean = this == INVITE || this == JOIN

    companion object {
        fun activeMemberships(): List<Membership> = listOf(INVITE, JOIN)

        fun all(): List<Membership> = values().toList()

        fun fromValue(value: String?): Membership = values().firstOrNull { it.value == value } ?: NONE
    }
}
