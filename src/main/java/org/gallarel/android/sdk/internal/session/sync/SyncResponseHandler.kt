/*
 * Stores what each sync returns. handleResponse writes one sync's account data, joined, invited
 * and left rooms, space parents, presence and next token in a single transaction of the session
 * database. It then copies the account data events into the separate account-data database.
 * dispatchPushRules runs afterwards against the stored data to tell listeners which new events
 * notify. LocalIdGenerator and TypingUsersTracker keep in-memory state that lasts across syncs,
 * and decryptAgainOnNewKeys decrypts stored events again when a room's keys arrive.
 */
package org.gallarel.android.sdk.internal.session.sync

import com.zhuinden.monarchy.Monarchy
import config.AppConfigTask
import io.realm.Realm
import io.valleria.app.features.room.VectorRoomDisplayNameFallbackProvider
import io.valleria.auth.api.session.accountdata.model.BreadcrumbsContent
import io.valleria.auth.database.model.UserAccountDataEntity
import io.valleria.chat.api.session.events.model.Event
import io.valleria.common.di.MoshiProvider
import io.valleria.chat.api.session.pushrules.PushRuleService
import io.valleria.chat.api.session.sync.model.RoomSync
import io.valleria.chat.api.session.sync.model.RoomSyncSummary
import io.valleria.chat.api.session.sync.model.RoomSyncUnreadNotifications
import io.valleria.chat.api.session.sync.model.SyncResponse
import org.gallarel.android.sdk.internal.database.model.BreadcrumbsEntity
import org.gallarel.android.sdk.internal.database.model.ChunkEntity
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.database.model.PushConditionEntity
import org.gallarel.android.sdk.internal.database.model.PushRuleEntity
import org.gallarel.android.sdk.internal.database.model.PushRulesEntity
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomAccountDataEntity
import org.gallarel.android.sdk.internal.database.model.RoomEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomTagEntity
import org.gallarel.android.sdk.internal.database.model.SpaceChildSummaryEntity
import org.gallarel.android.sdk.internal.database.model.SpaceParentSummaryEntity
import org.gallarel.android.sdk.internal.database.model.SyncEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.database.model.UserEntity
import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity
import org.gallarel.android.sdk.internal.session.db.JsonDb
import org.gallarel.android.sdk.internal.session.db.asDomain
import org.gallarel.android.sdk.internal.session.db.RoomQueries
import org.gallarel.android.sdk.internal.session.db.SendState
import org.gallarel.android.sdk.internal.session.db.replaceWith
import org.gallarel.android.sdk.internal.session.db.toEntity
import org.gallarel.android.sdk.internal.session.pushrules.PushRuleEvaluator
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Hands out the local ids of timeline events, one sequence per session database. */
internal class LocalIdGenerator(private val monarchy: Monarchy) {
    /**
     * Null until first use; after that it holds the next id to hand out, for as long as this
     * generator lives.
     */
    private var next: AtomicLong? = null

    /**
     * Synchronized so that two threads cannot both seed the counter.
     */
    @Synchronized
    fun next(realm: Realm): Long {
        // The first call seeds the counter with the largest stored local id plus one: stored ids
        // up to 41 give 42, and an empty table gives 1. Later calls never query again, so ids stay
        // unique only while every timeline event takes its id from this generator.
        val counter = next ?: AtomicLong((realm.where(TimelineEventEntity::class.java).findAll().maxOfOrNull { it.localId } ?: 0L) + 1)
                .also { next = it }
        return counter.getAndIncrement()
    }
}

/** The users typing in each room, as the last sync said; typing is not kept in the database. */
internal class TypingUsersTracker {
    /**
     * Maps room id to typing user ids. Each m.typing event replaces a room's whole list, and a
     * room never seen reads as an empty list.
     */
    private val typing = HashMap<String, List<String>>()

    @Synchronized
    fun setTypingUsers(roomId: String, userIds: List<String>) {
        typing[roomId] = userIds
    }

    @Synchronized
    fun getTypingUsers(roomId: String): List<String> = typing[roomId].orEmpty()
}

/** Events that only add to another (a reaction, a poll's vote or end, a live location's position, a call's candidates or chosen answer, and an edit): never a room's preview. */
private val NOT_PREVIEWED_TYPES = setOf("m.reaction", "m.beacon", "m.poll.response", "org.gallarel.msc3381.poll.response", "m.call.candidates", "m.call.select_answer") + AppConfigTask.pollEndTypes().values()

/**
 * Writes a sync answer into the session's databases: rooms with their state, timeline, receipts,
 * account data and summary; the user's account data, push rules and presence; the next token.
 */
internal class SyncResponseHandler(
        private val monarchy: Monarchy,
        private val accountDataMonarchy: Monarchy,
        private val userId: String,
        private val localIdGenerator: LocalIdGenerator,
        private val typingUsersTracker: TypingUsersTracker,
        private val roomDisplayNameFallbackProvider: VectorRoomDisplayNameFallbackProvider?
) {

    // Runs under a SupervisorJob, so one failed re-decryption job does not cancel the others.
    private val decryptScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Told of the new events of each sync that the push rules say notify. */
    val pushRuleListeners = CopyOnWriteArraySet<PushRuleService.PushRuleListener>()

    /** Once a room has new keys, its stored events that could not be decrypted for want of them are decrypted again. */
    fun decryptAgainOnNewKeys(crypto: crypto.CryptoManager) = crypto.addSessionListener { roomId, _ ->
        decryptScope.launch {
            // The events are mapped with asDomain inside the use block, because the Realm instance
            // is closed when the block ends.
            val failed = Realm.getInstance(monarchy.realmConfiguration).use { realm ->
                realm.where(EventEntity::class.java).equalTo("roomId", roomId).findAll().filter { it.decryptionErrorCode != null }.map { it.asDomain() }
            }
            // An event that still fails to decrypt is dropped by runCatching and keeps its stored
            // error. On success its mxDecryptionResult is set.
            val decrypted = failed.mapNotNull { event ->
                runCatching { event.apply { mxDecryptionResult = crypto.decryptEvent(this, roomId) as io.valleria.chat.api.session.crypto.model.OlmDecryptionResult } }.getOrNull()
            }
            // The entities are looked up again by room and event id, because the objects read
            // earlier belong to a closed Realm instance.
            if (decrypted.isNotEmpty()) monarchy.runTransactionSync { realm ->
                decrypted.forEach { event ->
                    val entity = realm.where(EventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", event.eventId).findFirst() ?: return@forEach
                    // Only the decryption result is taken from the entity that toEntity builds;
                    // the stored event's other fields stay as they are.
                    entity.decryptionResultJson = event.toEntity(roomId, SendState.SYNCED).decryptionResultJson
                    // Clearing both error fields keeps a later key arrival from picking the event
                    // up again.
                    entity.decryptionErrorCode = null
                    entity.decryptionErrorReason = null
                }
            }
        }
    }

    // Everything except the account-data copy runs in one transaction. The next token is therefore
    // written together with the data it covers.
    fun handleResponse(response: SyncResponse) {
        monarchy.runTransactionSync { realm ->
            response.accountData?.list?.forEach { handleSessionAccountData(realm, it.type, it.content) }
            // Joined rooms are written before invites and left rooms, so a room listed more than
            // once ends with the membership of the last list.
            response.rooms?.let { rooms ->
                rooms.join.forEach { (roomId, roomSync) -> handleRoom(realm, roomId, "join", roomSync) }
                // Invites carry only stripped state events, with no timeline.
                rooms.invite.forEach { (roomId, invited) -> handleInvite(realm, roomId, invited.inviteState?.events.orEmpty()) }
                rooms.leave.forEach { (roomId, roomSync) ->
                    // The left rooms are those the user left, was removed from or was banned from: the user's own member event tells.
                    val own = (roomSync.state?.events.orEmpty() + roomSync.timeline?.events.orEmpty()).lastOrNull { it.type == "m.room.member" && it.stateKey == userId }
                    // The user's last own member event wins, with timeline events after state
                    // events. For example, a leave in state followed by a ban in the timeline
                    // gives "ban". With no such event the membership is "leave".
                    handleRoom(realm, roomId, own?.content?.get("membership") as? String ?: "leave", roomSync)
                }
            }
            // Runs after all rooms are written, because it reads the parents and children that the
            // summaries have just received.
            flattenSpaceParents(realm)
            // Presence is written next. Then the next batch token goes on the single SyncEntity
            // row, created on the first sync; DefaultSyncTask reads it as since for the next
            // request.
            response.presence?.events?.forEach { handlePresence(realm, it) }
            (realm.where(SyncEntity::class.java).findFirst() ?: realm.createObject(SyncEntity::class.java)).nextBatch = response.nextBatch
        }
        // Account data is also written to the other database, one row per type. Older rows of the
        // type are deleted before the new one is inserted, so each type holds only its latest
        // content. This is a second transaction, committed after the first.
        response.accountData?.list?.takeIf { it.isNotEmpty() }?.let { events ->
            accountDataMonarchy.runTransactionSync { realm ->
                events.forEach { event ->
                    realm.where(UserAccountDataEntity::class.java).equalTo("type", event.type).findAll().deleteAllFromRealm()
                    realm.insert(UserAccountDataEntity(type = event.type, contentStr = JsonDb.toJson(event.content)))
                }
            }
        }
    }

    /**
     * Hands each joined room's new events that the push rules say notify, or its new read receipts or the user's own events, to the push rule listeners; in a room
     * the user has just joined, only the events after the join are new to them; an invitation's stripped state is handed the same way.
     */
    fun dispatchPushRules(response: SyncResponse) {
        // With no listener, nothing is evaluated and no Realm instance is opened.
        if (pushRuleListeners.isEmpty()) return
        // Opens its own Realm instance, which sees what handleResponse has committed.
        Realm.getInstance(monarchy.realmConfiguration).use { realm ->
            val evaluator = PushRuleEvaluator(realm, userId)
            response.rooms?.join?.forEach { (roomId, roomSync) ->
                val timeline = roomSync.timeline?.events.orEmpty()
                // indexOfLast gives -1 when the timeline holds no own join, so drop(0) keeps every
                // event. With a join at index 3, only the events from index 4 on are evaluated.
                val joined = timeline.indexOfLast { it.type == "m.room.member" && it.stateKey == userId && it.content?.get("membership") == "join" }
                // Each event is paired with its actions, and only events whose actions include
                // "notify" are kept.
                val events = timeline.drop(joined + 1).map { it to evaluator.actions(roomId, it) }.filter { "notify" in it.second }
                // A read receipt or the user's own answer alone is handed on too (with no event), as it may clear what the room notified.
                val seen = timeline.any { it.senderId == userId } || roomSync.ephemeral?.roomSyncEphemeral?.events.orEmpty().any { it.type == "m.receipt" }
                // When seen is true the room is passed on even with an empty list.
                if (events.isNotEmpty() || seen) pushRuleListeners.forEach { it.onEvents(roomId, events) }
            }
            // Invites have no join to skip past, so all of their stripped state is evaluated.
            // Unlike a joined room, an invite with nothing that notifies is not passed on.
            response.rooms?.invite?.forEach { (roomId, invited) ->
                val events = invited.inviteState?.events.orEmpty().map { it to evaluator.actions(roomId, it) }.filter { "notify" in it.second }
                if (events.isNotEmpty()) pushRuleListeners.forEach { it.onEvents(roomId, events) }
            }
        }
    }

    // Writes one joined or left room in this order: membership, state, timeline, ephemeral events,
    // room account data, and last the summary, which reads what the earlier steps stored.
    private fun handleRoom(realm: Realm, roomId: String, membership: String, roomSync: RoomSync) {
        val roomEntity = RoomQueries.getOrCreateRoom(realm, roomId)
        roomEntity.membershipStr = membership
        // State is written before the timeline so that the sender names of the new timeline events
        // are resolved against it.
        roomSync.state?.events?.forEach { insertState(realm, roomId, it) }
        roomSync.timeline?.let { timeline ->
            var chunk = RoomQueries.liveChunk(realm, roomId)
            // A new live chunk starts when the room has none, or when a limited timeline brings
            // events, because a gap may lie between the old live chunk and those events. The old
            // chunk stays stored but is no longer the last one forward.
            if (chunk == null || (timeline.limited && !timeline.events.isNullOrEmpty())) {
                chunk?.isLastForward = false
                chunk = realm.createObject(ChunkEntity::class.java).apply {
                    // The new chunk keeps the sync's token from before these events.
                    prevToken = timeline.prevToken
                    isLastForward = true
                }
                roomEntity.chunks.add(chunk)
            }
            // chunk is non-null here because it was either found or just created.
            timeline.events.orEmpty().forEach { addTimelineEvent(realm, roomEntity, chunk!!, it) }
        }
        // Receipts are stored in the database. A typing event replaces the room's in-memory list,
        // leaving out the user's own id.
        roomSync.ephemeral?.roomSyncEphemeral?.events?.forEach { event ->
            when (event.type) {
                "m.receipt" -> handleReceipts(realm, roomId, event.content.orEmpty())
                "m.typing" -> typingUsersTracker.setTypingUsers(roomId,
                        (event.content?.get("user_ids") as? List<*>).orEmpty().map { it.toString() }.filter { it != userId })
            }
        }
        roomSync.accountData?.events?.forEach { handleRoomAccountData(realm, roomEntity, it) }
        // The summary comes last, computed from what this room's steps have just stored.
        updateSummary(realm, roomId, membership, roomSync.summary, roomSync.unreadNotifications)
    }

    private fun handleInvite(realm: Realm, roomId: String, strippedState: List<Event>) {
        val roomEntity = RoomQueries.getOrCreateRoom(realm, roomId)
        roomEntity.membershipStr = "invite"
        strippedState.forEach { insertState(realm, roomId, it) }
        // Invites have no sync summary or unread counts, so the counts fall back to the stored
        // members.
        updateSummary(realm, roomId, "invite", null, null)
        // The inviter is the sender of the last own member event in the stripped state, or null
        // when there is none.
        RoomQueries.summary(realm, roomId)?.inviterId = strippedState.lastOrNull { it.type == "m.room.member" && it.stateKey == userId }?.senderId
    }

    /** Adds an event to the live chunk, once; a returning local echo is replaced, a redaction applied. */
    private fun addTimelineEvent(realm: Realm, roomEntity: RoomEntity, chunk: ChunkEntity, event: Event) {
        val roomId = roomEntity.roomId
        // An event without an id is not stored.
        val eventId = event.eventId ?: return
        // An own event that comes back carrying a local echo's transaction id replaces that echo.
        // The echo is found by an eventId equal to the transaction id, and both its event row and
        // its timeline row are deleted.
        event.unsignedData?.transactionId?.let { txnId ->
            roomEntity.sendingTimelineEvents.firstOrNull { it.eventId == txnId }?.let { echo ->
                roomEntity.sendingTimelineEvents.remove(echo)
                echo.root?.deleteFromRealm()
                echo.deleteFromRealm()
            }
        }
        // A redaction strips its target before the redaction event itself is stored.
        if (event.type == "m.room.redaction") event.redacts?.let { redact(realm, roomId, it, event) }
        // An event already stored is never added twice. It only moves when it sits in an older
        // chunk.
        RoomQueries.timelineEvent(realm, roomId, eventId)?.let { stored ->
            // An event of an older chunk that a limited sync gives again (a room joined again) moves into the live one.
            roomEntity.chunks.firstOrNull { old -> !old.isLastForward && old.timelineEvents.any { it.localId == stored.localId } }?.let { older ->
                older.timelineEvents.removeAt(older.timelineEvents.indexOfFirst { it.localId == stored.localId })
                // The index is computed after the removal, so the moved event goes one past every
                // other event of the room.
                stored.displayIndex = roomEntity.nextDisplayIndex()
                chunk.timelineEvents.add(stored)
            }
            return
        }
        // A new event is stored as synced. A state event that arrives in the timeline also becomes
        // current state.
        val eventEntity = realm.copyToRealm(event.toEntity(roomId, SendState.SYNCED))
        if (event.stateKey != null) setCurrentState(realm, roomId, event, eventEntity)
        // The event is appended to the live chunk with the next display index: chunks holding
        // indexes up to 10 give 11.
        chunk.timelineEvents.add(newTimelineEvent(realm, roomId, eventEntity, roomEntity.nextDisplayIndex()))
    }

    /** The display index after every event that the room's chunks hold. */
    private fun RoomEntity.nextDisplayIndex() = (chunks.flatMap { it.timelineEvents }.maxOfOrNull { it.displayIndex } ?: 0) + 1

    // Builds the timeline row for a stored event. The sender's name and avatar come from the
    // sender's current member state at the moment of writing, not from the time of the event.
    fun newTimelineEvent(realm: Realm, roomId: String, eventEntity: EventEntity, displayIndex: Int): TimelineEventEntity {
        val sender = eventEntity.sender?.let { RoomQueries.stateEvent(realm, roomId, "m.room.member", it) }
        val senderContent = JsonDb.toMap(sender?.content)
        val senderName = senderContent?.get("displayname") as? String
        // The name is unique unless more than one member summary of the room has the same display
        // name. A sender with no name counts as unique.
        val sameName = senderName != null && realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId)
                .equalTo("displayName", senderName).count() > 1
        return realm.copyToRealm(TimelineEventEntity(
                localId = localIdGenerator.next(realm),
                eventId = eventEntity.eventId.orEmpty(),
                roomId = roomId,
                displayIndex = displayIndex,
                root = eventEntity,
                senderName = senderName,
                isUniqueDisplayName = !sameName,
                senderAvatar = senderContent?.get("avatar_url") as? String,
                senderMembershipEventId = sender?.eventId))
    }

    /** Keeps only the keys that survive a redaction, and records what redacted the event. */
    private fun redact(realm: Realm, roomId: String, redactedId: String, redaction: Event) {
        // A redaction of an event that is not stored in this room does nothing.
        val target = realm.where(EventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", redactedId).findFirst() ?: return
        // Chooses, by the target's type, the content keys that survive a redaction. Any other type
        // loses its whole content.
        val kept = when (target.type) {
            "m.room.member" -> setOf("membership")
            "m.room.create" -> setOf("creator")
            "m.room.join_rules" -> setOf("join_rule")
            "m.room.power_levels" -> setOf("ban", "events", "events_default", "kick", "redact", "state_default", "users", "users_default")
            "m.room.history_visibility" -> setOf("history_visibility")
            else -> emptySet()
        }
        // For example, power levels content with ban and one other key keeps only ban.
        target.content = JsonDb.toJson(JsonDb.toMap(target.content).orEmpty().filterKeys { it in kept })
        // The redaction is recorded in the unsigned data, which is created when absent.
        val unsigned = JsonDb.toUnsigned(target.unsignedData) ?: io.valleria.chat.api.session.events.model.UnsignedData()
        target.unsignedData = JsonDb.toJson(unsigned.copy(redactedEvent = redaction))
    }

    // Stores a state event only once and points the current state at it. An event with no id is
    // stored with an empty id.
    fun insertState(realm: Realm, roomId: String, event: Event) {
        val type = event.type ?: return
        val existing = event.eventId?.let { id -> realm.where(EventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", id).findFirst() }
        // An event already stored under its id is reused, so the same state seen twice adds no
        // second row.
        val eventEntity = existing ?: realm.copyToRealm(event.toEntity(roomId, SendState.SYNCED).apply { if (eventId == null) eventId = "" })
        setCurrentState(realm, roomId, event.copy(type = type), eventEntity)
    }

    // Keeps one current-state row per room, type and state key. Each call overwrites root, so the
    // last event written wins, whatever its timestamp.
    private fun setCurrentState(realm: Realm, roomId: String, event: Event, eventEntity: EventEntity) {
        val type = event.type ?: return
        // An event without a state key is not state and is left alone.
        val stateKey = event.stateKey ?: return
        val current = realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", roomId).equalTo("type", type)
                .equalTo("stateKey", stateKey).findFirst()
                ?: realm.createObject(CurrentStateEventEntity::class.java).apply {
                    this.roomId = roomId
                    this.type = type
                    this.stateKey = stateKey
                }
        current.root = eventEntity
        current.eventId = eventEntity.eventId.orEmpty()
        // A member event also updates the member summary and the user row.
        if (type == "m.room.member") updateMember(realm, roomId, stateKey, event.content.orEmpty())
    }

    private fun updateMember(realm: Realm, roomId: String, memberId: String, content: Map<String, Any>) {
        // Uses the same room|user key as RoomMemberSummaryFactory, so both paths write the same
        // row.
        val key = "$roomId|$memberId"
        val member = realm.where(RoomMemberSummaryEntity::class.java).equalTo("primaryKey", key).findFirst()
                ?: realm.createObject(RoomMemberSummaryEntity::class.java, key).apply {
                    userId = memberId
                    this.roomId = roomId
                }
        // Fields are overwritten from the content even with null, so a member event without a
        // display name clears it. A missing membership reads as "leave".
        member.membershipStr = content["membership"] as? String ?: "leave"
        member.displayName = content["displayname"] as? String
        member.avatarUrl = content["avatar_url"] as? String
        member.isDirect = content["is_direct"] == true
        member.reason = content["reason"] as? String
        // The user row keeps the last non-null name and avatar seen in any room; a null never
        // clears them.
        val user = realm.where(UserEntity::class.java).equalTo("userId", memberId).findFirst()
                ?: realm.createObject(UserEntity::class.java, memberId)
        (content["displayname"] as? String)?.let { user.displayName = it }
        (content["avatar_url"] as? String)?.let { user.avatarUrl = it }
    }

    /** Moves each user's receipt to the event the sync names. */
    private fun handleReceipts(realm: Realm, roomId: String, content: Map<String, Any>) {
        // The content maps event id to receipt type to user to receipt. Only read and private read
        // receipts are used.
        for ((eventId, byType) in content) {
            for ((type, byUser) in (byType as? Map<*, *>).orEmpty()) {
                if (type != "m.read" && type != "m.read.private") continue
                for ((readerId, receipt) in (byUser as? Map<*, *>).orEmpty()) {
                    val reader = readerId.toString()
                    val threadId = (receipt as? Map<*, *>)?.get("thread_id") as? String
                    // There is one receipt row per room, user and thread, for example "!r|@u|" for
                    // the main timeline. A new receipt moves that row to the new event.
                    val key = "$roomId|$reader|${threadId.orEmpty()}"
                    val entity = realm.where(ReadReceiptEntity::class.java).equalTo("primaryKey", key).findFirst()
                            ?: realm.createObject(ReadReceiptEntity::class.java, key).apply {
                                this.roomId = roomId
                                userId = reader
                            }
                    // The receipt is first taken off the summary of the event it pointed at, so
                    // each user is counted on only one event per thread.
                    if (entity.eventId.isNotEmpty()) {
                        realm.where(ReadReceiptsSummaryEntity::class.java).equalTo("eventId", entity.eventId).findFirst()?.readReceipts?.remove(entity)
                    }
                    entity.eventId = eventId
                    entity.threadId = threadId
                    // A missing or non-numeric ts reads as 0.
                    entity.originServerTs = ((receipt as? Map<*, *>)?.get("ts") as? Number)?.toDouble() ?: 0.0
                    val summary = realm.where(ReadReceiptsSummaryEntity::class.java).equalTo("eventId", eventId).findFirst()
                            ?: realm.createObject(ReadReceiptsSummaryEntity::class.java, eventId).apply { this.roomId = roomId }
                    summary.readReceipts.add(entity)
                    // Only an event that is stored in the timeline gets linked to the summary.
                    RoomQueries.timelineEvent(realm, roomId, eventId)?.readReceipts = summary
                }
            }
        }
    }

    private fun handleRoomAccountData(realm: Realm, roomEntity: RoomEntity, event: Event) {
        val type = event.type ?: return
        val roomId = roomEntity.roomId
        when (type) {
            "m.tag" -> {
                // The tags are replaced as a whole set. A tag's order is kept only when it is a
                // number.
                val tags = (event.content?.get("tags") as? Map<*, *>).orEmpty().map { (name, value) ->
                    realm.copyToRealm(RoomTagEntity(name.toString(), ((value as? Map<*, *>)?.get("order") as? Number)?.toDouble()))
                }
                RoomQueries.getOrCreateSummary(realm, roomId).apply {
                    this.tags.replaceWith(tags)
                    isFavourite = tags.any { it.tagName == "m.favourite" }
                    isLowPriority = tags.any { it.tagName == "m.lowpriority" }
                }
            }
            "m.fully_read" -> {
                // A fully-read event without an event id returns from the whole method, so it is
                // not kept in the room's account data either.
                val eventId = event.content?.get("event_id") as? String ?: return
                (realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId).findFirst()
                        ?: realm.createObject(ReadMarkerEntity::class.java, roomId)).eventId = eventId
                RoomQueries.getOrCreateSummary(realm, roomId).readMarkerId = eventId
            }
        }
        // Every room account data event, of a known type or not, is kept raw and replaces the
        // previous one of its type.
        roomEntity.accountData.removeAll { it.type == type }
        roomEntity.accountData.add(RoomAccountDataEntity(type, JsonDb.toJson(event.content)))
    }

    private fun handleSessionAccountData(realm: Realm, type: String, content: Map<String, Any>) {
        when (type) {
            "m.direct" -> {
                // m.direct is the full map of direct rooms, so every summary is reset first. Rooms
                // named in it are marked direct with the other user, and summaries are created for
                // rooms not yet stored. A room listed under two users ends with the last one.
                realm.where(RoomSummaryEntity::class.java).findAll().forEach { it.isDirect = false; it.directUserId = null }
                content.forEach { (otherUserId, roomIds) ->
                    (roomIds as? List<*>).orEmpty().forEach { roomId ->
                        RoomQueries.getOrCreateSummary(realm, roomId.toString()).apply {
                            isDirect = true
                            directUserId = otherUserId
                        }
                    }
                }
            }
            "m.push_rules" -> storePushRules(realm, content)
            "m.ignored_user_list" -> {
                // The ignored users are replaced as a whole by the keys of ignored_users.
                realm.delete(IgnoredUserEntity::class.java)
                (content["ignored_users"] as? Map<*, *>).orEmpty().keys.forEach { realm.insert(IgnoredUserEntity(it.toString())) }
            }
            "m.breadcrumbs" -> {
                // The recent room ids are stored, and each summary gets its position in the list,
                // which is -1 when the room is absent.
                val recent = MoshiProvider.providesMoshi().adapter(BreadcrumbsContent::class.java).fromJsonValue(content)?.recentRoomIds.orEmpty()
                (realm.where(BreadcrumbsEntity::class.java).findFirst() ?: realm.createObject(BreadcrumbsEntity::class.java)).recentRoomIds.replaceWith(recent)
                realm.where(RoomSummaryEntity::class.java).findAll().forEach { it.breadcrumbsIndex = recent.indexOf(it.roomId) }
            }
        }
    }

    /** Replaces the push rules in the database with the ones the homeserver gives. */
    fun storePushRules(realm: Realm, content: Map<String, Any>) {
        // Every rule set, rule and condition is deleted first and then rebuilt from the global
        // scope only; other scopes in the content are not stored.
        realm.delete(PushRulesEntity::class.java)
        realm.delete(PushRuleEntity::class.java)
        realm.delete(PushConditionEntity::class.java)
        (content["global"] as? Map<*, *>).orEmpty().forEach { (kind, rules) ->
            val entity = realm.createObject(PushRulesEntity::class.java).apply {
                scope = "global"
                kindStr = kind.toString()
            }
            (rules as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }.forEach { rule ->
                entity.pushRules.add(realm.copyToRealm(PushRuleEntity(
                        actionsStr = JsonDb.toJson(mapOf("actions" to rule["actions"])),
                        isDefault = rule["default"] == true,
                        enabled = rule["enabled"] == true,
                        ruleId = rule["rule_id"].toString(),
                        pattern = rule["pattern"] as? String)).apply {
                    (rule["conditions"] as? List<*>).orEmpty().mapNotNull { it as? Map<*, *> }.forEach { condition ->
                        conditions.add(realm.copyToRealm(PushConditionEntity(condition["kind"].toString(), condition["key"] as? String,
                                condition["pattern"] as? String, condition["is"] as? String)))
                    }
                })
            }
        }
    }

    // Each presence event replaces the stored presence as a whole; a missing field is written as
    // null.
    private fun handlePresence(realm: Realm, event: Event) {
        val sender = event.senderId ?: return
        val content = event.content.orEmpty()
        (realm.where(UserPresenceEntity::class.java).equalTo("userId", sender).findFirst()
                ?: realm.createObject(UserPresenceEntity::class.java, sender)).apply {
            presenceStr = content["presence"] as? String
            statusMessage = content["status_msg"] as? String
            isCurrentlyActive = content["currently_active"] as? Boolean
            lastActiveAgo = (content["last_active_ago"] as? Number)?.toLong()
        }
    }

    /** Every space a room is in, directly or through the spaces above it: its parents and the joined spaces that name it a child. */
    private fun flattenSpaceParents(realm: Realm) {
        // After every sync, recomputes for each summary the ids of all spaces above it, joined by
        // bars.
        val summaries = realm.where(RoomSummaryEntity::class.java).findAll()
        val parentsOf = HashMap<String, MutableSet<String>>()
        // Links come from both sides: a room's own parent summaries, and the children of spaces
        // the user has joined.
        summaries.forEach { summary ->
            summary.parents.mapNotNullTo(parentsOf.getOrPut(summary.roomId) { mutableSetOf() }) { it.parentRoomId }
            if (summary.roomType == "m.space" && summary.membershipStr == "join") {
                summary.children.forEach { child -> child.childRoomId?.let { parentsOf.getOrPut(it) { mutableSetOf() } += summary.roomId } }
            }
        }
        // Depth first, with found doubling as the visited set, so a cycle such as A in B and B in
        // A ends instead of recursing forever.
        fun ancestors(roomId: String, found: MutableSet<String>): Set<String> =
                found.also { parentsOf[roomId].orEmpty().forEach { parent -> if (found.add(parent)) ancestors(parent, found) } }
        // The room itself is removed because a cycle can add it. For example, room R in space S,
        // with S in space T, gives "S|T" in order of discovery.
        summaries.forEach { it.flattenParentIds = (ancestors(it.roomId, mutableSetOf()) - it.roomId).joinToString("|") }
    }

    /** Computes what the room list shows of a room from its state, timeline and the sync's counts. */
    fun updateSummary(realm: Realm, roomId: String, membership: String?, syncSummary: RoomSyncSummary?, unread: RoomSyncUnreadNotifications?) {
        val summary = RoomQueries.getOrCreateSummary(realm, roomId)
        // Reads a current state event's content. The key "" is the state key of room-wide events
        // such as the name.
        fun state(type: String, key: String = "") = JsonDb.toMap(RoomQueries.stateEvent(realm, roomId, type, key)?.content)
        membership?.let { summary.membershipStr = it }
        // Name, topic and the other state fields are overwritten on every call, so a removed or
        // emptied state event clears its field.
        summary.name = state("m.room.name")?.get("name") as? String
        summary.topic = state("m.room.topic")?.get("topic") as? String
        summary.avatarUrl = state("m.room.avatar")?.get("url") as? String
        summary.canonicalAlias = state("m.room.canonical_alias")?.get("alias") as? String
        summary.aliases.replaceWith((state("m.room.canonical_alias")?.get("alt_aliases") as? List<*>).orEmpty().map { it.toString() })
        summary.joinRulesStr = state("m.room.join_rules")?.get("join_rule") as? String
        summary.roomType = state("m.room.create")?.get("type") as? String
        // The room is encrypted as soon as any encryption state event exists.
        summary.isEncrypted = RoomQueries.stateEvent(realm, roomId, "m.room.encryption") != null
        val members = realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId).findAll()
        val joined = members.filter { it.membershipStr == "join" }
        val invited = members.filter { it.membershipStr == "invite" }
        // The counts come from the sync summary when it sends them; otherwise they are counted
        // from the stored members.
        summary.joinedMembersCount = syncSummary?.joinedMembersCount ?: joined.size
        summary.invitedMembersCount = syncSummary?.invitedMembersCount ?: invited.size
        val others = (joined + invited).map { it.userId }.filter { it != userId }
        summary.otherMemberIds.replaceWith(others)
        // Heroes are the sync's list when it is non-empty, otherwise up to five other joined or
        // invited members in stored order.
        summary.heroes.replaceWith(syncSummary?.heroes?.takeIf { it.isNotEmpty() } ?: others.take(5))
        // A member row of the user with is_direct can mark the room direct, but never unmarks it;
        // the direct user is the first other member.
        if (members.any { it.userId == userId && it.isDirect } && !summary.isDirect) {
            summary.isDirect = true
            summary.directUserId = others.firstOrNull()
        }
        // A hero without a member display name is shown by user id.
        val heroNames = summary.heroes.mapNotNull { hero -> members.firstOrNull { it.userId == hero }?.displayName ?: hero }
        // The display name is the first of: a non-blank name, the canonical alias, the fallback
        // provider chosen by hero count, the hero names joined by commas, then "Empty room". For
        // example, with no name or alias, heroes A, B and C and four other members, the result is
        // getNameFor3membersAndMore(A, B, 2).
        summary.displayName = summary.name?.takeIf { it.isNotBlank() }
                ?: summary.canonicalAlias
                ?: roomDisplayNameFallbackProvider?.let { names -> when (heroNames.size) {
                    0 -> names.getNameForEmptyRoom(summary.isDirect)
                    1 -> names.getNameFor1member(heroNames[0])
                    2 -> names.getNameFor2members(heroNames[0], heroNames[1])
                    else -> names.getNameFor3membersAndMore(heroNames[0], heroNames[1], others.size - 2)
                } }
                ?: heroNames.joinToString(", ").takeIf { it.isNotEmpty() }
                ?: "Empty room"
        // Kotlin's lowercase uses the root locale, so the result does not depend on the device
        // language.
        summary.normalizedDisplayName = summary.displayName?.lowercase()
        val liveEvents = RoomQueries.liveChunk(realm, roomId)?.timelineEvents.orEmpty()
        // The preview is the newest live-chunk event that is not state, not a redaction, not an
        // add-on type from NOT_PREVIEWED_TYPES and not an edit. An event without a root is
        // accepted.
        summary.latestPreviewableEvent = liveEvents.filter { it.root?.stateKey == null && it.root?.type != "m.room.redaction" }
                .sortedByDescending { it.displayIndex }.firstOrNull { it.root?.asDomain()?.let { event -> event.getClearType() !in NOT_PREVIEWED_TYPES &&
                        (event.getClearContent()?.get("m.relates_to") as? Map<*, *>)?.get("rel_type") != "m.replace" } ?: true }
        // Last activity is the newest origin timestamp in the live chunk, or null when there is
        // none.
        summary.lastActivityTime = liveEvents.mapNotNull { it.root?.originServerTs }.maxOrNull()
        // Counts change only when the sync sends them, and a missing count reads as 0. Unread
        // means at least one notification.
        unread?.let {
            summary.notificationCount = it.notificationCount ?: 0
            summary.highlightCount = it.highlightCount ?: 0
            summary.hasUnreadMessages = summary.notificationCount > 0
        }
        // Only non-empty child and parent state events count, so emptying one removes the link.
        // Each entry links to the related summary when that summary is stored.
        val children = RoomQueries.stateEvents(realm, roomId, "m.space.child").filter { !JsonDb.toMap(it.content).isNullOrEmpty() }
        summary.children.replaceWith(children.map { child ->
            val content = JsonDb.toMap(child.content).orEmpty()
            realm.copyToRealm(SpaceChildSummaryEntity(
                    order = content["order"] as? String,
                    suggested = content["suggested"] as? Boolean,
                    childRoomId = child.stateKey,
                    childSummaryEntity = child.stateKey?.let { RoomQueries.summary(realm, it) },
                    viaServers = io.realm.RealmList<String>().apply { addAll((content["via"] as? List<*>).orEmpty().map { it.toString() }) }))
        })
        summary.parents.replaceWith(RoomQueries.stateEvents(realm, roomId, "m.space.parent").filter { !JsonDb.toMap(it.content).isNullOrEmpty() }.map { parent ->
            realm.copyToRealm(SpaceParentSummaryEntity(
                    canonical = JsonDb.toMap(parent.content)?.get("canonical") as? Boolean,
                    parentRoomId = parent.stateKey,
                    parentSummaryEntity = parent.stateKey?.let { RoomQueries.summary(realm, it) }))
        })
        // Copied from the stored m.fully_read marker; null when there is none.
        summary.readMarkerId = realm.where(ReadMarkerEntity::class.java).equalTo("roomId", roomId).findFirst()?.eventId
    }
}
