/*
 * Builds one room of the session out of small services that all share a RoomContext. Reads open a
 * Realm on the session's database through the context, and writes go to the room endpoints through
 * its request wrapper. Live views come from Monarchy queries that are mapped again on each
 * database change. DefaultRoom creates each service once and hands it out through the RoomSession
 * getters, some of which return empty objects or null. The timeline shows the chunk flagged
 * isLastForward plus events still being sent, and backward pagination writes older pages into that
 * same chunk with decreasing display indexes.
 */
package org.gallarel.android.sdk.internal.session.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import org.gallarel.android.sdk.internal.session.db.mapLive
import app.auth.TokenProvider
import app.notifications.RoomNotificationStore
import app.room.messaging.RangeProvider
import app.room.messaging.RoomMessenger
import app.storage.api.ValueStore
import calls.CallState
import com.zhuinden.monarchy.Monarchy
import crypto.CryptoManager
import datasource.AppDataSource
import io.realm.Realm
import io.valleria.chat.api.query.QueryStringValue
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.util.Optional
import io.valleria.common.event.UserAccountDataEvent
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import io.valleria.chat.api.session.room.RoomSession
import io.valleria.chat.api.session.room.accountdata.AccountData
import io.valleria.chat.api.session.room.aliases.LocalAliases
import io.valleria.chat.api.session.room.alias.AliasService
import io.valleria.chat.api.session.room.drafts.Drafts
import io.valleria.chat.api.session.room.markers.Markers
import io.valleria.chat.api.session.room.membership.MembershipService
import io.valleria.chat.api.session.room.model.RoomMemberSummary
import io.valleria.chat.api.session.room.model.UserType
import io.valleria.chat.api.session.room.metadata.Metadata
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.pinned.PinnedEvents
import io.valleria.chat.api.session.room.policies.Policies
import io.valleria.chat.api.session.room.read.ReadService
import io.valleria.chat.api.session.room.receipts.ReadReceipt
import io.valleria.chat.api.session.room.receipts.Receipts
import io.valleria.chat.api.session.room.relations.Relations
import io.valleria.chat.api.session.room.reporting.ReportingService
import io.valleria.chat.api.session.room.search.Search
import io.valleria.chat.api.session.room.summary.Threads
import io.valleria.chat.api.session.room.timeline.RoomTimeline
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.chat.api.session.room.typing.TypingState
import model.BotCommandItem
import model.CommandModel
import androidx.lifecycle.map
import io.valleria.chat.api.query.QueryStringValueProcessor
import io.valleria.chat.api.session.room.model.message.BotCommandInfo
import org.gallarel.android.sdk.internal.session.room.command.DefaultRoomCommandService
import org.gallarel.android.sdk.internal.session.room.membership.DefaultLoadRoomBotMembersTask
import org.gallarel.android.sdk.internal.session.room.membership.LoadRoomBotMembersTask
import io.valleria.chat.api.session.room.uploads.Tags
import io.valleria.chat.api.session.room.uploads.UploadsService
import io.valleria.chat.api.session.room.widgets.Widgets
import io.valleria.common.network.NetworkEventListener
import io.valleria.common.network.executeRequest
import org.gallarel.android.sdk.internal.database.model.ChunkEntity
import org.gallarel.android.sdk.internal.database.model.IgnoredUserEntity
import org.gallarel.android.sdk.internal.database.model.ReadMarkerEntity
import org.gallarel.android.sdk.internal.database.model.ReadReceiptEntity
import org.gallarel.android.sdk.internal.database.model.ReadReceiptsSummaryEntity
import org.gallarel.android.sdk.internal.database.model.RoomEntity
import org.gallarel.android.sdk.internal.database.model.RoomMemberSummaryEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity
import org.gallarel.android.sdk.internal.session.db.JsonDb
import org.gallarel.android.sdk.internal.session.db.RoomQueries
import org.gallarel.android.sdk.internal.session.db.SendState
import org.gallarel.android.sdk.internal.session.db.asDomain
import org.gallarel.android.sdk.internal.session.db.toEntity
import org.gallarel.android.sdk.internal.session.sync.SyncResponseHandler
import org.gallarel.android.sdk.internal.session.sync.TypingUsersTracker
import org.gallarel.android.sdk.internal.session.room.timeline.PaginationResponse
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineAggregator
import java.util.UUID
import app.message.ContentWithAttachmentContent
import app.message.MessageContent
import app.uploads.GetUploadsResult
import app.uploads.UploadEvent
import app.user.User
import io.valleria.common.di.MoshiProvider

/** What the services of one room share: its id, the session's database and the room endpoints. */
internal class RoomContext(
        val roomId: String,
        val userId: String,
        val monarchy: Monarchy,
        val roomAPI: RoomAPI,
        val globalErrorReceiver: NetworkEventListener?,
        val syncResponseHandler: SyncResponseHandler,
        val typingUsersTracker: TypingUsersTracker
) {
    /**
     * Opens a Realm for the session's database only for [block] and closes it afterwards. Nothing
     * managed that the block returns can be used later, which is why the callers here map to
     * domain objects inside the block.
     */
    fun <T> read(block: (Realm) -> T): T = Realm.getInstance(monarchy.realmConfiguration).use(block)

    /**
     * Runs an endpoint call through executeRequest with the session's error listener, so the room
     * services here share one way of handling network failures.
     */
    suspend fun <T> request(block: suspend () -> T): T = executeRequest(globalErrorReceiver) { block() }

    /**
     * A local transaction id: the text "$local." followed by a random UUID, so each call gives a
     * new id. The backslash keeps the dollar sign from starting a string template.
     */
    fun newTxnId(): String = "\$local." + UUID.randomUUID()

    /**
     * False when the database has no summary for the room, as well as when the summary says the
     * room is not encrypted.
     */
    fun isEncrypted(): Boolean = read { realm ->
        realm.where(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity::class.java)
                .equalTo("roomId", roomId).findFirst()?.isEncrypted == true
    }

    /** The encrypted events are kept with their clear form, or why it failed, as the sync keeps them. */
    suspend fun decrypt(crypto: CryptoManager?, events: List<Event>) {
        // Works on the given events in place: each encrypted one gets either its decryption result
        // or the error type and message. With no crypto manager the events stay as they are. Only
        // MXCryptoError.Base is caught, so any other exception ends the loop and reaches the
        // caller.
        if (crypto != null) events.filter { it.isEncrypted }.forEach { event ->
            try {
                event.mxDecryptionResult = crypto.decryptEvent(event, roomId) as io.valleria.chat.api.session.crypto.model.OlmDecryptionResult
            } catch (error: io.valleria.chat.api.session.crypto.MXCryptoError.Base) {
                event.mCryptoError = error.errorType
                event.mCryptoErrorReason = error.technicalMessage
            }
        }
    }
}

/** A room of the session: its services over the session's database and the room endpoints. */
internal class DefaultRoom(
        private val context: RoomContext,
        private val messenger: RoomMessenger,
        private val cryptoManager: CryptoManager?,
        private val pushRules: RoomNotificationStore
) : RoomSession {

    /**
     * Each service is created once per DefaultRoom and shares [context]. The getters below return
     * these same instances.
     */
    private val timeline = DefaultRoomTimeline(context, cryptoManager)
    private val membership = DefaultMembershipService(context)
    private val readService = DefaultReadService(context)
    private val typing = DefaultTypingState(context)
    private val tags = DefaultTags(context)
    private val accountData = DefaultRoomAccountData(context)
    private val metadata = DefaultMetadata(context)
    private val aliasService = DefaultAliasService(context)
    private val search = org.gallarel.android.sdk.internal.session.room.search.DefaultSearch(context)

    override fun getRoomId(): String = context.roomId

    override fun getLiveTimeline(): LiveData<*> = timeline.getTimelineEventsLive()

    /** The room's summary as it changes. */
    override fun getLifecycle(): LiveData<*> = mapLive(context.monarchy.findAllMappedWithChanges(
            { it.where(org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity::class.java).equalTo("roomId", context.roomId) },
            { it.asDomain() })) { it.firstOrNull() }

    /**
     * The same DefaultRoomTimeline object backs both this getter and getLiveTimeline.
     */
    override fun getLiveState(): RoomTimeline = timeline

    override fun getCrypto(): TokenProvider? = null

    /**
     * Returns the crypto manager the room was built with, which may be null.
     */
    override fun getMembers(): CryptoManager? = cryptoManager

    override fun getRelations(): Tags = tags

    override fun getThreads(): Threads = object : Threads {}

    override fun getTimeline(): AccountData = accountData

    override fun getRoomSummary(): MembershipService = membership

    override fun getReceipts(): Receipts = readService

    override fun getPresence(): Markers = object : Markers {}

    override fun getReadMarkers(): Relations = object : Relations {}

    override fun getReadService(): ReadService = readService

    override fun getRead(): RoomMessenger = messenger

    override fun getPushRules(): RoomNotificationStore = pushRules

    override fun getDrafts(): Drafts = object : Drafts {}

    override fun getEventsPolicies(): Policies = object : Policies {}

    /** The room's summary, as the database has it now. */
    override fun getStateEvents(): RoomSummary? = context.read { RoomQueries.summary(it, context.roomId)?.asDomain() }

    /** The mini apps the room lists, kept in the session's database. */
    override fun getRoomSummaryDataSource(): AppDataSource? =
            app.appsummary.RealmAppSummaryDataSource(context.roomId, context.monarchy, io.valleria.chat.api.query.QueryStringValueProcessor())

    override fun getCallState(): LocalAliases = metadata

    override fun getAliases(): PinnedEvents = object : PinnedEvents {}

    override fun getTags(): ValueStore? = null

    override fun getSearch(): CallState? = null

    override fun getRoomAccountData(): Search = search

    override fun getMetadata(): Metadata = metadata

    override fun getPinnedEvents(): RangeProvider? = null

    override fun getFuture(): Widgets = object : Widgets {}

    override fun getTyping(): TypingState = typing

    override fun getAliasService(): AliasService = aliasService

    /**
     * Returns a new uploads service on each call; it holds nothing beyond the context and the
     * crypto manager.
     */
    override fun getUploadsService(): UploadsService = DefaultUploadsService(context, cryptoManager)

    /**
     * Returns a new object on each call, which reports [eventId] of this room with its score and
     * reason.
     */
    override fun reportingService(): ReportingService = object : ReportingService {
        override suspend fun reportContent(eventId: String, score: Int, reason: String) =
            context.request { context.roomAPI.reportContent(context.roomId, eventId, mapOf("score" to score, "reason" to reason)) }
    }
}

/**
 * The room's timeline as stored: the chunk flagged isLastForward in display-index order, followed
 * by the room's events that are still being sent. Backward pagination grows that chunk in place,
 * so later reads include the older pages.
 */
internal class DefaultRoomTimeline(private val context: RoomContext, private val crypto: CryptoManager?) : RoomTimeline {

    /**
     * A room that is not stored gives an empty list. A room with no chunk flagged isLastForward
     * still yields its sending events.
     */
    private fun liveEvents(realm: Realm): List<TimelineEventEntity> {
        val room = RoomQueries.room(realm, context.roomId) ?: return emptyList()
        val live = room.chunks.firstOrNull { it.isLastForward }?.timelineEvents?.sortedBy { it.displayIndex }.orEmpty()
        // Sending events come after the synced ones whatever their index, so they always sit at
        // the end of the list.
        return live + room.sendingTimelineEvents
    }

    /** The events but an ignored sender's (the sync's m.ignored_user_list); state events stay. */
    private fun List<TimelineEvent>.withoutIgnored(ignored: Collection<String>) = filter { it.root.isStateEvent() || it.root.senderId !in ignored }

    /**
     * Reads, maps to domain objects and drops ignored senders inside one Realm session. The
     * aggregator then works on the detached list together with the user's id.
     */
    override fun getTimelineEvents(): List<TimelineEvent> = TimelineAggregator.aggregate(context.read { realm ->
        liveEvents(realm).map { it.asDomain() }.withoutIgnored(realm.where(IgnoredUserEntity::class.java).findAll().map { it.userId }) }, context.userId)

    /**
     * Combines two live queries, the room's events and the ignored users. Nothing is emitted until
     * both have a value; after that, each change to either one recomputes the whole list.
     */
    override fun getTimelineEventsLive(): LiveData<List<TimelineEvent>> {
        // The query is on RoomEntity, so the mapped result holds one event list per matching room
        // and update uses the first. If the room is not stored, the result is an empty timeline.
        val events = context.monarchy.findAllMappedWithChanges(
                { it.where(RoomEntity::class.java).equalTo("roomId", context.roomId) },
                { room -> room.chunks.firstOrNull { it.isLastForward }?.timelineEvents?.sortedBy { it.displayIndex }.orEmpty().map { it.asDomain() } +
                        room.sendingTimelineEvents.map { it.asDomain() } })
        // The ids of ignored users, as a live list, so ignoring someone updates an open timeline
        // straight away.
        val ignored = context.monarchy.findAllMappedWithChanges({ it.where(IgnoredUserEntity::class.java) }, { it.userId })
        return MediatorLiveData<List<TimelineEvent>>().apply {
            fun update() {
                // Returns early while either source has not emitted yet; an empty ignored list
                // still counts as a value.
                val list = events.value ?: return
                value = TimelineAggregator.aggregate(list.firstOrNull().orEmpty().withoutIgnored(ignored.value ?: return), context.userId)
            }
            // A change to either source recomputes from the latest value of both.
            addSource(events) { update() }
            addSource(ignored) { update() }
        }
    }

    /** The event with its reactions and edits when the live timeline holds it; else as stored. */
    override fun getTimelineEvent(eventId: String): TimelineEvent? = getTimelineEvents().firstOrNull { it.eventId == eventId } ?: context.read { realm ->
        (RoomQueries.timelineEvent(realm, context.roomId, eventId)
                ?: RoomQueries.room(realm, context.roomId)?.sendingTimelineEvents?.firstOrNull { it.eventId == eventId })?.asDomain()
    }

    /**
     * Re-evaluates on every timeline change. When the event is not in the live list,
     * getTimelineEvent falls back to the stored event or a sending one, and the Optional holds
     * null when neither exists.
     */
    override fun findEvent(eventId: String): LiveData<Optional<TimelineEvent>> =
            mapLive(getTimelineEventsLive()) { events -> Optional(events.firstOrNull { it.eventId == eventId } ?: getTimelineEvent(eventId)) }

    /** Prepends the page before the live chunk's first event; the chunk keeps the token of the page before that. */
    override suspend fun paginateBackward(count: Int): Boolean {
        // Makes no request and returns false when the room has no live chunk or that chunk is
        // already marked isLastBackward, meaning an earlier page came back without an end token.
        val token = context.read { RoomQueries.liveChunk(it, context.roomId)?.takeIf { chunk -> !chunk.isLastBackward }?.prevToken } ?: return false
        // Asks for [count] events going backwards ("b") from the stored token, with no filter.
        val page: PaginationResponse = context.request { context.roomAPI.getRoomMessagesFrom(context.roomId, token, "b", count, null) }
        // Decrypts the page before anything is written, so the events carry their decryption
        // result when they are turned into entities.
        context.decrypt(crypto, page.chunk.orEmpty())
        // All writes happen in one synchronous transaction. The live chunk is looked up again
        // inside it, and if the chunk is gone the page is dropped and no token is saved.
        context.monarchy.runTransactionSync { realm ->
            val chunk: ChunkEntity = RoomQueries.liveChunk(realm, context.roomId) ?: return@runTransactionSync
            // Indexes count down from the lowest index in the chunk, so the page sorts before
            // everything already there. For example, if the lowest index is 5 and the page holds
            // three new events, they get 4, 3 and 2 in page order. An empty chunk starts from 0,
            // so its first event gets -1.
            var index = chunk.timelineEvents.minOfOrNull { it.displayIndex } ?: 0
            page.chunk.orEmpty().forEach { event ->
                val eventId = event.eventId ?: return@forEach
                // An event that is already stored is not inserted again. If an older chunk holds
                // it, it is moved into the live chunk with the next lower index. If no older chunk
                // holds it, as when it is already in the live chunk, it is skipped and uses up no
                // index.
                RoomQueries.timelineEvent(realm, context.roomId, eventId)?.let { stored ->
                    // An event of an older chunk (the history before the gap of a limited sync) moves into the live one.
                    val older = RoomQueries.room(realm, context.roomId)?.chunks?.firstOrNull { old ->
                        !old.isLastForward && old.timelineEvents.any { it.localId == stored.localId } } ?: return@forEach
                    // Removing the event from the older chunk first means it is listed in only one
                    // chunk.
                    older.timelineEvents.removeAt(older.timelineEvents.indexOfFirst { it.localId == stored.localId })
                    index -= 1
                    stored.displayIndex = index
                    chunk.timelineEvents.add(stored)
                    return@forEach
                }
                // Copies a new event into Realm as SYNCED, then has the sync handler's
                // newTimelineEvent wrap it at the next lower index before it is added to the
                // chunk.
                val entity = realm.copyToRealm(event.toEntity(context.roomId, SendState.SYNCED))
                index -= 1
                chunk.timelineEvents.add(context.syncResponseHandler.newTimelineEvent(realm, context.roomId, entity, index))
            }
            // The chunk keeps the page's end token for the next call. A null end marks the chunk
            // isLastBackward, so the next call returns false without making a request.
            chunk.prevToken = page.end
            chunk.isLastBackward = page.end == null
        }
        // True means the server gave an end token, so more history can be loaded.
        return page.end != null
    }
}

/**
 * Reads room members from the stored member summaries and sends membership changes to the room
 * endpoints.
 */
internal class DefaultMembershipService(private val context: RoomContext) : MembershipService {

    private fun RoomMemberSummaryEntity.asDomain() = RoomMemberSummary(Membership.fromValue(membershipStr), userId,
            UserType.findByValue(userTypeStr), displayName, avatarUrl, reason, isDirect)

    /**
     * Loads every member summary of the room and filters by [memberships] in memory, so an empty
     * [memberships] gives no members.
     */
    override fun getRoomMembers(memberships: List<Membership>): List<RoomMemberSummary> = context.read { realm ->
        realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", context.roomId).findAll()
                .map { it.asDomain() }.filter { it.membership in memberships }
    }

    /**
     * Member summaries are keyed as "roomId|userId", so a single lookup by primaryKey finds the
     * user in this room.
     */
    override fun getRoomMember(userId: String): RoomMemberSummary? = context.read { realm ->
        realm.where(RoomMemberSummaryEntity::class.java).equalTo("primaryKey", "${context.roomId}|$userId").findFirst()?.asDomain()
    }

    /**
     * Asks the homeserver through DefaultLoadRoomBotMembersTask and keeps only the members whose
     * membership is joined.
     */
    override suspend fun loadBotMembers(): List<RoomMemberSummary> = DefaultLoadRoomBotMembersTask(context.roomAPI)
            .execute(LoadRoomBotMembersTask.LoadRoomBotMembersParams(context.roomId)).filter { it.membership.isJoined }

    /**
     * One endpoint serves invite, kick, ban and unban, chosen by [action].
     */
    private suspend fun action(action: String, userId: String, reason: String?) {
        // Drops a null reason from the body, so kick("@u:host", null) sends only
        // {"user_id":"@u:host"}.
        val body = mapOf("user_id" to userId, "reason" to reason).filterValues { it != null }
        context.request { context.roomAPI.membershipAction(context.roomId, action, body) }
    }

    override suspend fun invite(userId: String, reason: String?) = action("invite", userId, reason)

    override suspend fun kick(userId: String, reason: String?) = action("kick", userId, reason)

    override suspend fun ban(userId: String, reason: String?) = action("ban", userId, reason)

    override suspend fun unban(userId: String, reason: String?) = action("unban", userId, reason)

    /**
     * The body holds the reason only when one is given and is an empty object otherwise.
     * viaServers are passed to the join call as well; leave below builds its body the same way.
     */
    override suspend fun join(reason: String?, viaServers: List<String>) {
        context.request { context.roomAPI.join(context.roomId, viaServers, reason?.let { mapOf("reason" to it) } ?: emptyMap()) }
    }

    override suspend fun leave(reason: String?) {
        context.request { context.roomAPI.leave(context.roomId, reason?.let { mapOf("reason" to it) } ?: emptyMap()) }
    }
}

/**
 * Reads receipts and markers from the database and sends new ones through the room endpoints. The
 * same instance serves as both ReadService and Receipts.
 */
internal class DefaultReadService(private val context: RoomContext) : ReadService, Receipts {

    /**
     * Takes the event with the highest display index in the live chunk and sets both the
     * fully-read marker and the read receipt to it. Events still being sent are not in the chunk
     * and so are never chosen. With no live chunk, or one that is empty, nothing is sent.
     */
    override suspend fun markAsRead() {
        val latest = context.read { realm -> RoomQueries.liveChunk(realm, context.roomId)?.timelineEvents?.maxByOrNull { it.displayIndex }?.eventId }
                ?: return
        context.request { context.roomAPI.sendReadMarker(context.roomId, mapOf("m.fully_read" to latest, "m.read" to latest)) }
    }

    /**
     * Sends an empty body, since the receipt type m.read is part of the path.
     */
    override suspend fun setReadReceipt(eventId: String) {
        context.request { context.roomAPI.sendReceipt(context.roomId, "m.read", eventId, emptyMap()) }
    }

    /**
     * Moves only the fully-read marker and leaves the read receipt where it is.
     */
    override suspend fun setReadMarker(fullyReadEventId: String) {
        context.request { context.roomAPI.sendReadMarker(context.roomId, mapOf("m.fully_read" to fullyReadEventId)) }
    }

    /**
     * Of the user's receipts in this room, only one without a thread id counts. Threaded receipts
     * are ignored, and the result is null when no such receipt exists.
     */
    override fun getUserReadReceipt(userId: String): String? = context.read { realm ->
        realm.where(ReadReceiptEntity::class.java).equalTo("roomId", context.roomId).equalTo("userId", userId).findAll()
                .firstOrNull { it.threadId == null }?.eventId
    }

    /**
     * Reads the fully-read marker stored for this room, or null if none is stored.
     */
    override fun getReadMarker(): String? = context.read { realm ->
        realm.where(ReadMarkerEntity::class.java).equalTo("roomId", context.roomId).findFirst()?.eventId
    }

    /**
     * Converts each stored originServerTs to Long. An event with no stored summary gives an empty
     * list.
     */
    override fun getEventReadReceipts(eventId: String): List<ReadReceipt> = context.read { realm ->
        realm.where(ReadReceiptsSummaryEntity::class.java).equalTo("eventId", eventId).findFirst()?.readReceipts
                ?.map { ReadReceipt(it.userId, it.originServerTs.toLong()) }.orEmpty()
    }
}

internal class DefaultTypingState(private val context: RoomContext) : TypingState {
    override suspend fun userIsTyping() {
        // Tells the homeserver the user is typing, with a timeout of 30 000 ms after which the
        // state lapses unless it is sent again.
        context.request { context.roomAPI.sendTypingState(context.roomId, context.userId, mapOf("typing" to true, "timeout" to 30_000)) }
    }

    /**
     * Sends typing false without a timeout, which ends the state before it lapses.
     */
    override suspend fun userStopsTyping() {
        context.request { context.roomAPI.sendTypingState(context.roomId, context.userId, mapOf("typing" to false)) }
    }

    /**
     * Comes from the shared TypingUsersTracker, not from the database.
     */
    override fun getTypingUsers(): List<String> = context.typingUsersTracker.getTypingUsers(context.roomId)

    /** The room's commands are kept in the session's database, so that they outlive the session's start. */
    private val commandService = DefaultRoomCommandService(context.roomId, context.monarchy, QueryStringValueProcessor())
    /**
     * Reads and writes a command's parameters, which are stored as a JSON string.
     */
    private val paramsAdapter = MoshiProvider.providesMoshi().adapter(BotCommandInfo::class.java)

    /**
     * Built on first use and then shared, so every observer gets the same LiveData, which is
     * mapped again on each change to the stored commands. A command whose parameters are missing
     * or fail to parse is left out.
     */
    private val botCommands by lazy {
        commandService.liveCommands().map { commands ->
            commands.mapNotNull { command ->
                val params = command.commandParameters?.let { runCatching { paramsAdapter.fromJson(it) }.getOrNull() } ?: return@mapNotNull null
                // An empty botId becomes null in the item.
                BotCommandItem(command.commandName, command.commandDesc, command.botId?.ifEmpty { null }, command.botName, command.botAvatar, params)
            }
        }
    }

    /**
     * Writes the parameters as JSON with the same adapter that botCommands reads them with, then
     * hands the whole list to DefaultRoomCommandService.
     */
    override suspend fun updateBotCommands(commands: List<BotCommandItem>) = commandService.handleRoomCommands(commands.map {
        CommandModel(it.botId, it.botIdentifier, it.botAvatarUrl, paramsAdapter.toJson(it.params), it.command, it.description, null)
    })

    override fun getBotCommandsLive(): LiveData<List<BotCommandItem>> = botCommands
}

/**
 * Adds and removes the user's tags on this room through the room endpoints.
 */
internal class DefaultTags(private val context: RoomContext) : Tags {
    override suspend fun addTag(tag: String, order: Double?) {
        // The order field is sent only when it is given; otherwise the body is an empty object.
        context.request { context.roomAPI.putTag(context.userId, context.roomId, tag, order?.let { mapOf("order" to it) } ?: emptyMap()) }
    }

    override suspend fun deleteTag(tag: String) {
        context.request { context.roomAPI.deleteTag(context.userId, context.roomId, tag) }
    }
}

/**
 * Writes the user's account data for this room through the endpoint and reads it back from the
 * stored room.
 */
internal class DefaultRoomAccountData(private val context: RoomContext) : AccountData {
    override suspend fun updateAccountData(type: String, content: Map<String, Any?>) {
        context.request { context.roomAPI.updateAccountData(context.userId, context.roomId, type, content) }
    }

    /**
     * Parses the stored JSON string into a map. The result is null when the room or the type is
     * missing.
     */
    override fun getAccountDataEvent(type: String): Map<String, Any?>? = context.read { realm ->
        RoomQueries.room(realm, context.roomId)?.accountData?.firstOrNull { it.type == type }?.let { JsonDb.toMap(it.contentStr) }
    }

    /**
     * Emits on each change to the room. The Optional holds the event of [type], or null when the
     * room or the type is absent. Content that toMap cannot give becomes an empty map.
     */
    override fun getLiveAccountDataEvent(type: String): LiveData<Optional<UserAccountDataEvent>> =
            mapLive(context.monarchy.findAllMappedWithChanges(
                    { it.where(RoomEntity::class.java).equalTo("roomId", context.roomId) },
                    { room -> room.accountData.firstOrNull { it.type == type }?.let { UserAccountDataEvent(type, JsonDb.toMap(it.contentStr).orEmpty()) } })) { Optional(it.firstOrNull()) }
}

/** The state of the room: its current state events, and the name and topic among them. */
internal class DefaultMetadata(private val context: RoomContext) : Metadata, LocalAliases {
    /**
     * Returns the event id the homeserver assigns to the new state event.
     */
    override suspend fun sendStateEvent(eventType: String, stateKey: String, content: Map<String, Any>): String =
        context.request { context.roomAPI.sendStateEvent(context.roomId, eventType, stateKey, content) }.eventId

    /**
     * The query matches the type and the state key is checked in memory by matches, with the first
     * match winning. A stored state that has no root event gives null.
     */
    override fun getStateEvent(eventType: String, stateKey: QueryStringValue): Event? = context.read { realm ->
        realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", context.roomId).equalTo("type", eventType).findAll()
                .firstOrNull { stateKey.matches(it.stateKey) }?.root?.asDomain()
    }

    /**
     * Live version of getStateEvent, recomputed on every change to states of that type in the
     * room.
     */
    override fun getStateEventLive(eventType: String, stateKey: QueryStringValue): LiveData<Optional<Event>> =
            mapLive(context.monarchy.findAllMappedWithChanges(
                    { it.where(CurrentStateEventEntity::class.java).equalTo("roomId", context.roomId).equalTo("type", eventType) },
                    { it.stateKey to it.root?.asDomain() })) { states -> Optional(states.firstOrNull { stateKey.matches(it.first) }?.second) }

    /**
     * Like getStateEventLive, but keeps every match and drops entries that have no root event.
     */
    override fun getStateEventsLive(eventType: String, stateKey: QueryStringValue): LiveData<List<Event>> =
            mapLive(context.monarchy.findAllMappedWithChanges(
                    { it.where(CurrentStateEventEntity::class.java).equalTo("roomId", context.roomId).equalTo("type", eventType) },
                    { it.stateKey to it.root?.asDomain() })) { states -> states.filter { stateKey.matches(it.first) }.mapNotNull { it.second } }

    /**
     * Every current state of the room, whatever its type, except those with no root event.
     */
    override fun getAllStateEventsLive(): LiveData<List<Event>> =
            mapLive(context.monarchy.findAllMappedWithChanges(
                    { it.where(CurrentStateEventEntity::class.java).equalTo("roomId", context.roomId) },
                    { it.root?.asDomain() })) { states -> states.filterNotNull() }

    /**
     * Checks the stored state key: an Equals on "a" matches only "a", a Prefix of "a" matches
     * "ab", and a Contains of "b" matches "ab".
     */
    private fun QueryStringValue.matches(value: String): Boolean = when (this) {
        is QueryStringValue.Equals -> value == string
        is QueryStringValue.Contains -> value.contains(string)
        is QueryStringValue.Prefix -> value.startsWith(string)
        // IsEmpty matches only the empty state key and IsNotEmpty matches any other key. Any other
        // kind of QueryStringValue matches every key.
        QueryStringValue.IsEmpty -> value.isEmpty()
        QueryStringValue.IsNotEmpty -> value.isNotEmpty()
        else -> true
    }

    /**
     * Name and topic are state events with an empty state key; their event ids are discarded.
     */
    override suspend fun updateName(name: String) { sendStateEvent("m.room.name", "", mapOf("name" to name)) }

    override suspend fun updateTopic(topic: String) { sendStateEvent("m.room.topic", "", mapOf("topic" to topic)) }
}


/** The room's addresses, on the homeserver of the session's user. */
internal class DefaultAliasService(private val context: RoomContext) : AliasService {
    /**
     * Keeps only the string entries of "aliases"; a missing list gives no aliases.
     */
    override suspend fun getRoomAliases(): List<String> =
            (context.request { context.roomAPI.getAliases(context.roomId) }["aliases"] as? List<*>).orEmpty().filterIsInstance<String>()

    override suspend fun addAlias(aliasLocalPart: String) {
        // The server part is everything after the first ':' of the user id, so "@u:host:8448" and
        // the local part "team" give "#team:host:8448".
        val alias = "#$aliasLocalPart:${context.userId.substringAfter(':')}"
        context.request { context.roomAPI.addRoomAlias(alias, mapOf("room_id" to context.roomId)) }
    }

    /**
     * [alias] is the full alias, not a local part.
     */
    override suspend fun deleteAlias(alias: String) {
        context.request { context.roomAPI.deleteRoomAlias(alias) }
    }
}

/** Pages back through the room's messages that carry a file, as the homeserver filters them. */
internal class DefaultUploadsService(private val context: RoomContext, private val crypto: CryptoManager?) : UploadsService {
    /**
     * Returns one page of file messages and the token for the next page.
     */
    override suspend fun getUploads(numberOfEvents: Int, since: String?): GetUploadsResult {
        // An encrypted room's messages reach the server as m.room.encrypted, with no url it can filter on.
        val filter = if (context.isEncrypted()) """{"types":["m.room.message","m.room.encrypted"]}""" else """{"types":["m.room.message"],"contains_url":true}"""
        // Pages backwards from [since], sending the filter as a JSON string.
        val page: PaginationResponse = context.request { context.roomAPI.getRoomMessagesFrom(context.roomId, since, "b", numberOfEvents, filter) }
        val moshi = MoshiProvider.providesMoshi().adapter(MessageContent::class.java)
        // Decrypts the page in place first, so getClearContent below can give the message content
        // of encrypted events.
        context.decrypt(crypto, page.chunk.orEmpty())
        // Keeps only events whose content parses as a ContentWithAttachmentContent and that have
        // both a sender and an event id. An encrypted room, whose filter only names types,
        // therefore still yields only messages that carry a file.
        val uploads = page.chunk.orEmpty().mapNotNull { event ->
            val content = runCatching { moshi.fromJsonValue(event.getClearContent()) }.getOrNull() as? ContentWithAttachmentContent ?: return@mapNotNull null
            val senderId = event.senderId ?: return@mapNotNull null
            // Takes the sender's name and avatar from their stored m.room.member state, with one
            // database read per event. A sender with no stored state gets a null name and avatar.
            val member = context.read { JsonDb.toMap(RoomQueries.stateEvent(it, context.roomId, "m.room.member", senderId)?.content) }
            UploadEvent(event, event.eventId ?: return@mapNotNull null, content, User(senderId, member?.get("displayname") as? String, member?.get("avatar_url") as? String))
        }
        // An absent end token becomes "" in the result and sets the more-pages flag to false.
        return GetUploadsResult(uploads, page.end.orEmpty(), page.end != null)
    }
}
