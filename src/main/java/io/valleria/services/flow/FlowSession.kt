package io.valleria.services.flow

import androidx.lifecycle.asFlow
import app.user.User
import io.valleria.auth.api.session.Session
import io.valleria.auth.api.profile.ThirdPartyIdentifier
import io.valleria.chat.api.session.room.RoomQueryParams
import io.valleria.chat.api.session.room.RoomSortOrder
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.util.Optional
import io.valleria.common.event.SolsaFen
import io.valleria.common.event.UserAccountDataEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import membership.ChangeMembershipState

/**
 * The session's live data as flows: each collector gets the current value first, then each
 * change.
 */
class FlowSession(private val session: Session) {

    /**
     * The user as the session knows them, again after each sync; a user it knows no profile of (one in
     * no room) is asked of the homeserver, and is a bare user until it answers.
     */
    fun liveUser(userId: String): Flow<Optional<User>> =
        session.syncService().getSyncStateLive().asFlow()
            .map { Optional(session.userCache.get(userId) ?: User(userId)) }
            .onStart {
                emit(Optional(session.userCache.get(userId) ?: User(userId)))
                if (session.userCache.get(userId) == null) runCatching { session.profileService().getProfile(userId) }
                    .onSuccess { emit(Optional(session.userCache.get(userId) ?: User(userId))) }
            }
            .distinctUntilChanged()

    /** The user, or null while the session knows no profile for them. */
    fun observeMatrix(userId: String): Flow<User?> = liveUser(userId).map { it.getOrNull() }

    /** The joins and leaves under way or done, by room id. */
    fun liveRoomChangeMembershipState(): Flow<Map<String, ChangeMembershipState>> =
        session.roomService.getChangeMembershipsLive().asFlow()

    fun changeMembershipStates(): Flow<Map<String, ChangeMembershipState>> = liveRoomChangeMembershipState()

    /** The user's account data of [type]; empty while there is none. */
    fun liveUserAccountData(type: String): Flow<Optional<UserAccountDataEvent>> =
        session.accountDataService().getLiveUserAccountDataEvent(type).asFlow().distinctUntilChanged()

    /** The user's account data of [types] (of every type when empty), sorted by type; data emptied (deleted) is left out. */
    fun observeAccountData(types: Set<String>): Flow<List<UserAccountDataEvent>> =
        session.accountDataService().getLiveUserAccountDataEvents(types).asFlow()
            .map { events -> events.filter { it.content.isNotEmpty() }.sortedBy { it.type } }

    fun observe(type: String): Flow<Optional<UserAccountDataEvent>> = liveUserAccountData(type)

    /** The room summaries that [params] selects, in [sortOrder], again after each change. */
    fun observeRooms(params: RoomQueryParams, sortOrder: RoomSortOrder = RoomSortOrder.NONE): Flow<List<RoomSummary>> =
        session.roomService.getRoomSummariesLive(params, sortOrder).asFlow()

    fun observeUser(userId: String): Flow<Optional<User>> = liveUser(userId)

    /** The account's e-mail addresses and phone numbers, again after each change. */
    fun observeThreePids(rebind: Boolean): Flow<List<SolsaFen>> =
        session.profileService().observeThreePids(rebind).asFlow().map { threePids ->
            threePids.mapNotNull { threePid ->
                val address = threePid.address ?: return@mapNotNull null
                if (threePid.medium == ThirdPartyIdentifier.MEDIUM_EMAIL) SolsaFen.Email(address) else SolsaFen.Msisdn(address)
            }
        }
}
