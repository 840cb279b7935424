/*
 * Bans, kicks or unbans a user in a space and in each of the space's direct child rooms that are
 * not themselves spaces. Each public suspend method resolves the space, collects its child room
 * ids, and for each child runs a permission check that reads the room's power-levels state event,
 * parses it with Moshi and asks a PowerLevelsEvaluator. Children that pass are acted on one after
 * another, and their failures are only logged. The space itself is acted on last, and its failure
 * reaches the caller. No state is kept between calls.
 */
package io.valleria.app.features.spaces.moderation

import timber.log.Timber
import io.valleria.auth.api.session.Session
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.RoomStateLookup
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.PowerLevelsContent
import io.valleria.common.di.MoshiProvider
import io.valleria.services.extensions.getRoom
import io.valleria.chat.api.session.room.model.RoomSummary
import powerlevels.PowerLevelsEvaluator

class SpaceMembershipModerationHelper {

    // Ids of the space's direct children, nested spaces left out
    private fun RoomSummary?.getDirectChildRoomIds(): List<String> {
        // A null summary gives no children, so only the space itself is acted on.
        if (this == null) return emptyList()
        return spaceChildren
            .orEmpty()
            .filterNot { it.roomType == "m.space" }
            .map { it.childRoomId }
    }

    private fun canBanMember(session: Session, room: RoomSession, targetUserId: String): Boolean {
        // A target who is not currently joined or invited, or who has no member record (null
        // membership), is refused before any power levels are read.
        val membership = room.roomSummary.getRoomMember(targetUserId)?.membership
        if (membership != Membership.JOIN && membership != Membership.INVITE) return false

        // The power levels come from the state event with an empty state key; a missing event or
        // missing content means nothing can be checked, so the answer is false.
        val powerLevelsEvent = RoomStateLookup.getStateEvent(
            room = room,
            type = "m.room.power_levels",
            stateKey = QueryStringValue.IsEmpty,
        ) ?: return false
        val powerLevelsContent = powerLevelsEvent.content ?: return false

        val adapter = MoshiProvider.providesMoshi()
            .adapter(PowerLevelsContent::class.java)
        // A parse failure is logged and treated as not allowed rather than thrown.
        val powerLevels = runCatching {
            adapter.fromJsonValue(powerLevelsContent)
        }.onFailure {
            Timber.e(it, "To model failed : $it")
        }.getOrNull() ?: return false

        val evaluator = PowerLevelsEvaluator(powerLevels)
        // Both conditions must hold, and the level comparison is strict: own 100 and target 50
        // passes, while own 50 and target 50 is refused even when canBan is true.
        return evaluator.canBan(session.myUserId) &&
            evaluator.getUserPowerLevel(session.myUserId) > evaluator.getUserPowerLevel(targetUserId)
    }

    private fun canKickMember(session: Session, room: RoomSession, targetUserId: String): Boolean {
        val membership = room.roomSummary.getRoomMember(targetUserId)?.membership
        // The kick check follows the same steps as the ban check, except that it asks canKick
        // instead of canBan.
        if (membership != Membership.JOIN && membership != Membership.INVITE) return false

        val powerLevelsEvent = RoomStateLookup.getStateEvent(
            room = room,
            type = "m.room.power_levels",
            stateKey = QueryStringValue.IsEmpty,
        ) ?: return false
        val powerLevelsContent = powerLevelsEvent.content ?: return false

        val adapter = MoshiProvider.providesMoshi()
            .adapter(PowerLevelsContent::class.java)
        val powerLevels = runCatching {
            adapter.fromJsonValue(powerLevelsContent)
        }.onFailure {
            Timber.e(it, "To model failed : $it")
        }.getOrNull() ?: return false

        val evaluator = PowerLevelsEvaluator(powerLevels)
        return evaluator.canKick(session.myUserId) &&
            evaluator.getUserPowerLevel(session.myUserId) > evaluator.getUserPowerLevel(targetUserId)
    }

    private fun canUnbanMember(session: Session, room: RoomSession, targetUserId: String): Boolean {
        val membership = room.roomSummary.getRoomMember(targetUserId)?.membership
        // Only a target whose membership is BAN qualifies; joined, invited or unknown members are
        // refused.
        if (membership != Membership.BAN) return false

        val powerLevelsEvent = RoomStateLookup.getStateEvent(
            room = room,
            type = "m.room.power_levels",
            stateKey = QueryStringValue.IsEmpty,
        ) ?: return false
        val powerLevelsContent = powerLevelsEvent.content ?: return false

        val adapter = MoshiProvider.providesMoshi()
            .adapter(PowerLevelsContent::class.java)
        val powerLevels = runCatching {
            adapter.fromJsonValue(powerLevelsContent)
        }.onFailure {
            Timber.e(it, "To model failed : $it")
        }.getOrNull() ?: return false

        val evaluator = PowerLevelsEvaluator(powerLevels)
        // Unbanning is gated on the ban permission, plus the same strict level comparison against
        // the banned user.
        return evaluator.canBan(session.myUserId) &&
            evaluator.getUserPowerLevel(session.myUserId) > evaluator.getUserPowerLevel(targetUserId)
    }

    /**
     * Performs the same power-levels reading as the checks above, but without any membership test;
     * the caller supplies the permission predicate, which is applied to the evaluator before the
     * strict level comparison.
     */
    private fun hasModerationPowerOverTarget(
        session: Session,
        room: RoomSession,
        targetUserId: String,
        canModerate: (PowerLevelsEvaluator) -> Boolean,
    ): Boolean {
        val powerLevelsEvent = RoomStateLookup.getStateEvent(
            room = room,
            type = "m.room.power_levels",
            stateKey = QueryStringValue.IsEmpty,
        ) ?: return false
        val powerLevelsContent = powerLevelsEvent.content ?: return false

        val adapter = MoshiProvider.providesMoshi()
            .adapter(PowerLevelsContent::class.java)
        val powerLevels = runCatching {
            adapter.fromJsonValue(powerLevelsContent)
        }.onFailure {
            Timber.e(it, "To model failed : $it")
        }.getOrNull() ?: return false

        val evaluator = PowerLevelsEvaluator(powerLevels)
        return canModerate(evaluator) &&
            evaluator.getUserPowerLevel(session.myUserId) > evaluator.getUserPowerLevel(targetUserId)
    }

    suspend fun banFromSpaceAndChildRooms(
        session: Session,
        spaceId: String,
        userId: String,
        reason: String,
    ) {
        // A missing space throws before any child room is touched.
        val spaceRoom = session.getRoom(spaceId)
            ?: throw IllegalStateException("Space not found")
        val summary = spaceRoom.stateEvents
        val childRoomIds = summary.getDirectChildRoomIds()

        childRoomIds.forEach { roomId ->
            val childRoom = session.getRoom(roomId) ?: return@forEach
            if (!canBanMember(session, childRoom, userId)) return@forEach

            // A failed ban in one child is logged at debug level and the loop moves on to the next
            // child.
            runCatching {
                childRoom.roomSummary.ban(userId, reason)
            }.onFailure {
                Timber.d(it, "Skip banning user ($userId) from child room ($roomId)")
            }
        }

        // The space ban runs after all children and is not wrapped. If it throws, the ban already
        // applied in the children stays in place.
        spaceRoom.roomSummary.ban(userId, reason)
    }

    suspend fun kickFromSpaceAndChildRooms(
        session: Session,
        spaceId: String,
        userId: String,
        reason: String,
    ) {
        val spaceRoom = session.getRoom(spaceId)
            ?: throw IllegalStateException("Space not found")
        val summary = spaceRoom.stateEvents
        val childRoomIds = summary.getDirectChildRoomIds()

        childRoomIds.forEach { roomId ->
            val childRoom = session.getRoom(roomId) ?: return@forEach
            // A target who has already left or been banned from a child fails the membership test
            // here, so that room is skipped.
            if (!canKickMember(session, childRoom, userId)) return@forEach

            runCatching {
                childRoom.roomSummary.kick(userId, reason)
            }.onFailure {
                Timber.d(it, "Skip removing user ($userId) from child room ($roomId)")
            }
        }

        // The space kick runs last and is not wrapped, so its failure propagates to the caller
        // after the child kicks have been applied.
        spaceRoom.roomSummary.kick(userId, reason)
    }

    suspend fun unbanFromSpaceAndChildRooms(
        session: Session,
        spaceId: String,
        userId: String,
        reason: String,
    ) {
        val spaceRoom = session.getRoom(spaceId)
            ?: throw IllegalStateException("Space not found")
        val summary = spaceRoom.stateEvents
        val childRoomIds = summary.getDirectChildRoomIds()

        childRoomIds.forEach { roomId ->
            val childRoom = session.getRoom(roomId) ?: return@forEach
            // Children where the user is not banned are skipped, so running this on a partly
            // banned set of rooms only affects the rooms where a ban exists.
            if (!canUnbanMember(session, childRoom, userId)) return@forEach

            runCatching {
                childRoom.roomSummary.unban(userId, reason)
            }.onFailure {
                Timber.d(it, "Skip unbanning user ($userId) from child room ($roomId)")
            }
        }

        // The space unban runs unguarded by any permission check and propagates any failure to the
        // caller.
        spaceRoom.roomSummary.unban(userId, reason)
    }
}
