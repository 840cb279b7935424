/*
 * Serves the session's rooms from two sides: summaries are read from the Realm database, filtered
 * and sorted in memory, and membership, creation, upgrade and directory calls go to the homeserver
 * through RoomAPI. Calls that change membership record the answer at once in the local summary.
 * They also publish pending, done and failed states in a shared live map keyed by room id or
 * alias. Direct rooms are also added to the user's m.direct account data. RoomSession objects are
 * made lazily, one per known room id, and cached for the life of the service.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import membership.ChangeMembershipState
import com.zhuinden.monarchy.Monarchy
import io.realm.Realm
import io.realm.RealmQuery
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.query.RoomCategoryFilter
import io.valleria.chat.api.query.SpaceFilter
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.room.RoomQueryParams
import io.valleria.chat.api.session.room.RoomService
import io.valleria.chat.api.session.accountdata.SessionAccountDataService
import io.valleria.chat.api.session.room.RoomSortOrder
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.create.CreateRoomParams
import io.valleria.chat.api.session.room.model.create.CreateRoomPreset
import io.valleria.chat.api.session.room.model.roomdirectory.PublicRoomsParams
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyProtocol
import io.valleria.chat.api.session.room.model.roomdirectory.ThirdPartyUser
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.session.db.RoomQueries
import org.gallarel.android.sdk.internal.session.db.asDomain
import org.gallarel.android.sdk.internal.session.db.mapLive
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomBody

/** The rooms of the session, read from its database and changed through the homeserver. */
internal class DefaultRoomService(
        private val monarchy: Monarchy,
        private val roomAPI: RoomAPI,
        private val roomFactory: (String) -> RoomSession,
        private val globalErrorReceiver: NetworkEventListener?,
        private val accountData: SessionAccountDataService
) : RoomService {

    /**
     * Cache of sessions by room id, read and written only under synchronized(rooms), so two
     * threads asking for the same room get the same session.
     */
    private val rooms = HashMap<String, RoomSession>()

    /**
     * Carries snapshots of membershipStates; an entry stays until it is replaced, so a room keeps
     * its last state, including a failure, after the request ends.
     */
    private val membershipChanges = MutableLiveData<Map<String, ChangeMembershipState>>(emptyMap())

    override fun getChangeMembershipsLive(): LiveData<Map<String, ChangeMembershipState>> = membershipChanges

    private val membershipStates = HashMap<String, ChangeMembershipState>()

    /**
     * The lock keeps the write and the snapshot together. postValue may be called from any thread,
     * and several quick posts may reach observers as only the last, which still holds every room's
     * latest state.
     */
    private fun setMembershipChange(roomId: String, state: ChangeMembershipState) = synchronized(membershipChanges) {
        membershipStates[roomId] = state
        membershipChanges.postValue(membershipStates.toMap())
    }

    /** Runs [request] while [roomId]'s membership change shows [pending], then [done] or [failed]. */
    private suspend fun trackMembership(
            roomId: String,
            pending: ChangeMembershipState,
            done: ChangeMembershipState,
            failed: (Throwable) -> ChangeMembershipState,
            request: suspend () -> Unit
    ) {
        setMembershipChange(roomId, pending)
        try {
            request()
            setMembershipChange(roomId, done)
        } catch (failure: Throwable) {
            setMembershipChange(roomId, failed(failure))
            // The failure is shown in the live map and still reaches the caller.
            throw failure
        }
    }

    override fun get(roomId: String): RoomSession? {
        // A fresh Realm instance is opened and closed by use; a room with no stored summary yields
        // null, and no session is made for it.
        val known = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).count() > 0
        }
        if (!known) return null
        return synchronized(rooms) { rooms.getOrPut(roomId) { roomFactory(roomId) } }
    }

    override fun getByIdOrAlias(roomIdOrAlias: String): RoomSummary? = getRoomSummary(roomIdOrAlias)

    override fun getRoomMember(userId: String, roomId: String): RoomMemberSummary? = get(roomId)?.roomSummary?.getRoomMember(userId)

    /** Rooms are created on the homeserver at once, so there is never a local room to forget. */
    override suspend fun deleteLocalRoom(roomId: String) = Unit

    /**
     * An argument starting with "#" is taken as an alias and matched against each stored summary's
     * canonical alias and alias list, by scanning them all. Anything else is looked up as a room
     * id. The entity is converted inside use, while the Realm is still open.
     */
    override fun getRoomSummary(roomIdOrAlias: String): RoomSummary? = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
        val query = realm.where(RoomSummaryEntity::class.java)
        val entity = if (roomIdOrAlias.startsWith("#")) {
            query.findAll().firstOrNull { it.canonicalAlias == roomIdOrAlias || roomIdOrAlias in it.aliases }
        } else {
            query.equalTo("roomId", roomIdOrAlias).findFirst()
        }
        entity?.asDomain()
    }

    /**
     * The database query narrows only by an exact room id; every other parameter is applied in
     * memory by matches, and then the list is sorted.
     */
    override fun getRoomSummaries(queryParams: RoomQueryParams, sortOrder: RoomSortOrder): List<RoomSummary> =
            monarchy.fetchAllMappedSync({ roomSummariesQuery(it, queryParams) }, { it.asDomain() }).filter { matches(it, queryParams) }.sortedWith(sortOrder)

    override fun getRoomSummariesLive(queryParams: RoomQueryParams, sortOrder: RoomSortOrder): LiveData<List<RoomSummary>> {
        val rooms = mapLive(monarchy.findAllMappedWithChanges({ roomSummariesQuery(it, queryParams) }, { it.asDomain() })) { list ->
                list.filter { matches(it, queryParams) }.sortedWith(sortOrder)
            }
        // Re-emits the current list whenever refresh is called, so observers get a new value
        // without a database change; before the first database result there is nothing to re-emit.
        return MediatorLiveData<List<RoomSummary>>().apply {
            addSource(rooms) { value = it }
            addSource(refreshes) { rooms.value?.let { value = it } }
        }
    }

    private val refreshes = MutableLiveData<Int>()

    /**
     * Only the change of value matters: each call bumps the counter so the mediators above fire.
     */
    override fun refresh() = refreshes.postValue((refreshes.value ?: 0) + 1)

    /**
     * ACTIVITY puts the newest first and rooms with no activity time last, as 0.
     * PRIORITY_AND_ACTIVITY puts invites first, then favourites, then newest. For example, an old
     * invite sorts above a favourite joined room active a minute ago. NONE keeps the database
     * order.
     */
    private fun List<RoomSummary>.sortedWith(sortOrder: RoomSortOrder): List<RoomSummary> = when (sortOrder) {
        RoomSortOrder.NAME -> sortedBy { it.displayName.lowercase() }
        RoomSortOrder.ACTIVITY -> sortedByDescending { it.lastActivityTime ?: 0L }
        RoomSortOrder.PRIORITY_AND_ACTIVITY -> sortedWith(compareByDescending<RoomSummary> { it.membership == Membership.INVITE }
                .thenByDescending { it.isFavorite }.thenByDescending { it.lastActivityTime ?: 0L })
        RoomSortOrder.NONE -> this
    }

    private fun roomSummariesQuery(realm: Realm, queryParams: RoomQueryParams): RealmQuery<RoomSummaryEntity> {
        val query = realm.where(RoomSummaryEntity::class.java)
        (queryParams.roomId as? QueryStringValue.Equals)?.let { query.equalTo("roomId", it.string) }
        return query
    }

    /**
     * Every condition must hold. A null typeFilter accepts any room type. A Space room id requires
     * the room to be in that space, while the plain roomId check that follows accepts any Space
     * value.
     */
    private fun matches(summary: RoomSummary, queryParams: RoomQueryParams): Boolean =
            summary.membership in queryParams.memberships &&
                    (queryParams.typeFilter == null || summary.roomType in queryParams.typeFilter!!) &&
                    queryParams.displayName.matches(summary.displayName) &&
                    (queryParams.roomId as? QueryStringValue.Space)?.let { summary.isIn(it.spaceId) } != false &&
                    queryParams.roomId.matches(summary.roomId) && summary.matches(queryParams.spaceFilter) &&
                    summary.matches(queryParams.roomCategoryFilter)

    /**
     * A room counts as in a space when the space is among its flattened parents or its direct
     * space parents.
     */
    private fun RoomSummary.isIn(spaceId: String) = spaceId in flattenParentIds || spaceId in spaceParentIds

    private fun RoomSummary.matches(spaceFilter: SpaceFilter?): Boolean = when (spaceFilter) {
        null -> true
        SpaceFilter.OrphanRooms -> flattenParentIds.isEmpty() && spaceParentIds.isEmpty()
        is SpaceFilter.BySpace -> isIn(spaceFilter.spaceId)
        is SpaceFilter.ExcludeSpace -> !isIn(spaceFilter.spaceId)
    }

    private fun RoomSummary.matches(categoryFilter: RoomCategoryFilter?): Boolean = when (categoryFilter) {
        null -> true
        RoomCategoryFilter.ONLY_DM -> isDirect
        RoomCategoryFilter.ONLY_ROOMS -> !isDirect
        RoomCategoryFilter.ONLY_WITH_NOTIFICATIONS -> notificationCount > 0
    }

    /**
     * Equals compares exactly and is case-sensitive. Contains ignores case. Any other kind accepts
     * every value.
     */
    private fun QueryStringValue.matches(value: String): Boolean = when (this) {
        is QueryStringValue.Equals -> value == string
        is QueryStringValue.Contains -> value.contains(string, ignoreCase = true)
        else -> true
    }

    override suspend fun createRoom(createRoomParams: CreateRoomParams): String {
        // Null values are dropped from each initial state's content, which is what makes the !!
        // below unable to fail.
        val initialStates = createRoomParams.initialStates.map { (type, stateKey, content) ->
            Event(type = type, stateKey = stateKey, content = content.filterValues { it != null }.mapValues { it.value!! })
        }
        // Empty invite and initial state lists are sent as null. A room type goes into the
        // creation content under "type". An explicit preset wins; otherwise a direct room gets the
        // trusted private chat preset and any other gets none.
        val body = CreateRoomBody(
                visibility = createRoomParams.visibility,
                roomAliasName = createRoomParams.roomAliasName,
                name = createRoomParams.name,
                topic = createRoomParams.topic,
                invitedUserIds = createRoomParams.invitedUserIds.takeIf { it.isNotEmpty() },
                creationContent = createRoomParams.roomType?.let { mapOf("type" to it) },
                initialStates = initialStates.takeIf { it.isNotEmpty() },
                preset = createRoomParams.preset ?: if (createRoomParams.isDirect == true) CreateRoomPreset.PRESET_TRUSTED_PRIVATE_CHAT else null,
                isDirect = createRoomParams.isDirect)
        val roomId = executeRequest(globalErrorReceiver) { roomAPI.createRoom(body) }.roomId
        // Recorded as joined with the requested name, so the room can be found and opened before
        // the next sync.
        recordMembership(roomId, Membership.JOIN, createRoomParams.name)
        // A direct room is listed in the user's m.direct, which makes it direct in each of their sessions.
        createRoomParams.invitedUserIds.singleOrNull()?.takeIf { createRoomParams.isDirect == true }?.let { addToDirect(it, roomId) }
        return roomId
    }

    /**
     * Keeps every other user's entry and appends the room to this user's list, starting a new list
     * when the user has none.
     */
    private suspend fun addToDirect(otherUserId: String, roomId: String) {
        val direct = accountData.getUserAccountDataEvent("m.direct").orEmpty()
        accountData.updateUserAccountData("m.direct", direct + (otherUserId to (direct[otherUserId] as? List<*>).orEmpty() + roomId))
    }

    override suspend fun joinRoom(roomIdOrAlias: String, reason: String?, viaServers: List<String>) {
        val params = reason?.let { mapOf("reason" to it) } ?: emptyMap()
        // Read before joining, because the join records the room as joined and the invite would no
        // longer show.
        val directInvite = getRoomSummary(roomIdOrAlias)?.takeIf { it.membership == Membership.INVITE && it.isDirect }
        // Tracked under the id or alias the caller passed, while the summary is recorded under the
        // room id the homeserver answers with.
        trackMembership(roomIdOrAlias, ChangeMembershipState.Joining, ChangeMembershipState.Joined, { ChangeMembershipState.FailedJoining(it) }) {
            val response = executeRequest(globalErrorReceiver) { roomAPI.join(roomIdOrAlias, viaServers, params) }
            (response["room_id"] as? String)?.let { recordMembership(it, Membership.JOIN, null) }
        }
        // A direct chat joined from its invitation is listed in the user's m.direct, as one the user starts.
        directInvite?.inviterId?.let { addToDirect(it, directInvite.roomId) }
    }

    override suspend fun leaveRoom(roomId: String, reason: String?) {
        trackMembership(roomId, ChangeMembershipState.Leaving, ChangeMembershipState.Left, { ChangeMembershipState.FailedLeaving(it) }) {
            executeRequest(globalErrorReceiver) { roomAPI.leave(roomId, reason?.let { mapOf("reason" to it) } ?: emptyMap()) }
            // Runs only after the leave request succeeded; a failing request leaves the local
            // membership as it was.
            recordMembership(roomId, Membership.LEAVE, null)
        }
    }

    override suspend fun upgradeRoom(roomId: String, newVersion: String): String {
        // The replacement room is recorded as joined; the old room's summary is not changed here.
        val replacementRoomId = executeRequest(globalErrorReceiver) { roomAPI.upgradeRoom(roomId, mapOf("new_version" to newVersion)) }.replacementRoomId
        recordMembership(replacementRoomId, Membership.JOIN, null)
        return replacementRoomId
    }

    /**
     * Keeps what the homeserver just answered until the next sync brings the room: the room can be
     * opened at once after it was created or joined.
     */
    private fun recordMembership(roomId: String, membership: Membership, name: String?) {
        monarchy.runTransactionSync { realm ->
            val summary = RoomQueries.getOrCreateSummary(realm, roomId)
            summary.membershipStr = membership.value
            // A name is set only when the summary has no display name yet, so a name already
            // stored is not overwritten.
            if (name != null && summary.displayName.isNullOrEmpty()) {
                summary.name = name
                summary.displayName = name
            }
        }
    }

    override suspend fun reportContent(roomId: String, eventId: String, score: Int, reason: String) {
        executeRequest(globalErrorReceiver) { roomAPI.reportContent(roomId, eventId, mapOf("score" to score, "reason" to reason)) }
    }

    override suspend fun getThirdPartyProtocols(): Map<String, ThirdPartyProtocol> =
            executeRequest(globalErrorReceiver) { roomAPI.thirdPartyProtocols() }

    override suspend fun getThirdPartyUsers(protocol: String, fields: Map<String, String>): List<ThirdPartyUser> =
            executeRequest(globalErrorReceiver) { roomAPI.thirdPartyUsers(protocol, fields) }

    override suspend fun getRoomIdByAlias(roomAlias: String): String =
            executeRequest(globalErrorReceiver) { roomAPI.getRoomIdByAlias(roomAlias) }.roomId

    override suspend fun getPublicRooms(params: PublicRoomsParams, server: String?): List<RoomSummary> {
        // Null entries are removed from the body; includeAllNetworks false becomes null and is
        // dropped, so the flag is sent only when it is true.
        val body = mapOf("limit" to params.limit, "since" to params.since,
                "filter" to params.filter?.searchTerm?.let { mapOf("generic_search_term" to it) },
                "include_all_networks" to params.includeAllNetworks.takeIf { it }, "third_party_instance_id" to params.thirdPartyInstanceId).filterValues { it != null }
        // A missing chunk gives an empty list. Display name falls back from name to canonical
        // alias to room id, e.g. a room with only an alias shows the alias. Every result is marked
        // public with membership NONE.
        return executeRequest(globalErrorReceiver) { roomAPI.publicRooms(server, body) }.chunk.orEmpty().map { room ->
            RoomSummary(roomId = room.roomId, name = room.name.orEmpty(), displayName = room.name ?: room.canonicalAlias ?: room.roomId,
                    topic = room.topic.orEmpty(), avatarUrl = room.avatarUrl.orEmpty(), canonicalAlias = room.canonicalAlias,
                    joinedMembersCount = room.numJoinedMembers, isPublic = true, membership = Membership.NONE, roomType = room.roomType)
        }
    }
}
