package powerlevels

import io.valleria.chat.api.session.room.model.PowerLevelsContent

/** What a user may do in a room, for the rooms a user can be invited into. */
sealed class PowerLevelResult {
    /** The room's owner (power level 100 or more). */
    object Owner : PowerLevelResult()

    /** Allowed to invite. */
    object Allowed : PowerLevelResult()

    object Denied : PowerLevelResult()
}

/** A user's role in a room, by power level. */
enum class PowerLevelRole {
    ADMIN,
    MODERATOR,
    DEFAULT
}

/**
 * Reads a room's power levels: a user's level, role and the actions the level allows.
 */
class PowerLevelsEvaluator(private val powerLevelsContent: PowerLevelsContent) {

    fun powerLevelOf(userId: String): Int =
        powerLevelsContent.users?.get(userId) ?: powerLevelsContent.usersDefault ?: 0

    fun getUserPowerLevel(userId: String): Int = powerLevelOf(userId)

    fun canBan(userId: String): Boolean = powerLevelOf(userId) >= (powerLevelsContent.ban ?: 50)

    fun canKick(userId: String): Boolean = powerLevelOf(userId) >= (powerLevelsContent.kick ?: 50)

    fun roleOf(userId: String): PowerLevelRole {
        val level = powerLevelOf(userId)
        return when {
            level >= ADMIN_LEVEL -> PowerLevelRole.ADMIN
            level >= MODERATOR_LEVEL -> PowerLevelRole.MODERATOR
            else -> PowerLevelRole.DEFAULT
        }
    }

    /** Whether the user may send an event (a state event when [isState]) of [eventType]. */
    fun hasPermissionFor(userId: String, isState: Boolean, eventType: String?): Boolean {
        val needed = eventType?.let { powerLevelsContent.events?.get(it) }
            ?: if (isState) powerLevelsContent.stateDefault ?: 50 else powerLevelsContent.eventsDefault ?: 0
        return powerLevelOf(userId) >= needed
    }

    fun canSendState(userId: String, isState: Boolean, eventType: String?): Boolean = hasPermissionFor(userId, isState, eventType)

    fun canInvite(userId: String): Boolean = powerLevelOf(userId) >= (powerLevelsContent.invite ?: 0)

    fun isUserAllowedToSend(userId: String, isState: Boolean, eventType: String?): Boolean = hasPermissionFor(userId, isState, eventType)

    /** Whether [userId] is an admin and no other admin is left among the users that [isActive] accepts. */
    fun isLastAdmin(userId: String, isActive: (String) -> Boolean): Boolean =
        powerLevelOf(userId) >= ADMIN_LEVEL &&
            powerLevelsContent.users.orEmpty().none { (other, level) -> other != userId && level >= ADMIN_LEVEL && isActive(other) }

    fun getUserRole(userId: String): Role = when (roleOf(userId)) {
        PowerLevelRole.ADMIN -> Role.Admin
        PowerLevelRole.MODERATOR -> Role.Moderator
        PowerLevelRole.DEFAULT -> Role.Default
    }

    /** Whether the user owns the room or may invite into it. */
    fun evaluate(userId: String): PowerLevelResult = when {
        powerLevelOf(userId) >= ADMIN_LEVEL -> PowerLevelResult.Owner
        canInvite(userId) -> PowerLevelResult.Allowed
        else -> PowerLevelResult.Denied
    }

    companion object {
        const val ADMIN_LEVEL = 100
        const val MODERATOR_LEVEL = 50
    }
}
