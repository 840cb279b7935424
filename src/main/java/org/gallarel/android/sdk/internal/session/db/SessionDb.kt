/*
 * Converts between the API models and the Realm entities of the session database, and queries it
 * by room. Maps, unsigned data and decryption results are stored as JSON strings through JsonDb,
 * and the asDomain functions read back exactly the keys that toEntity writes. Enums are stored by
 * name and read back with valueOf, so a stored name must still exist. The Realm query and create
 * helpers work on the Realm passed in. Creating an object needs an open write transaction.
 */
package org.gallarel.android.sdk.internal.session.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import io.realm.Realm
import io.realm.RealmList
import io.valleria.chat.api.session.events.model.Event
import io.valleria.chat.api.session.events.model.UnsignedData
import io.valleria.chat.api.session.room.model.Membership
import io.valleria.chat.api.session.room.model.RoomSummary
import io.valleria.chat.api.session.room.model.RoomTag
import io.valleria.chat.api.session.room.model.SpaceChildInfo
import io.valleria.chat.api.session.room.timeline.SenderInfo
import io.valleria.chat.api.session.room.timeline.TimelineEvent
import io.valleria.common.di.MoshiProvider
import io.valleria.common.utils.MoshiTypes
import org.gallarel.android.sdk.internal.database.model.ChunkEntity
import org.gallarel.android.sdk.internal.database.model.CurrentStateEventEntity
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.RoomEntity
import org.gallarel.android.sdk.internal.database.model.RoomSummaryEntity
import org.gallarel.android.sdk.internal.database.model.TimelineEventEntity

/** The send state of an event of the timeline: a local echo until the server has it. */
internal enum class SendState { UNSENT, SENDING, SENT, SYNCED, FAILED }

/** JSON of event parts as the database keeps them. */
internal object JsonDb {
    /**
     * The adapters are built once and shared by every conversion.
     */
    private val mapAdapter = MoshiProvider.providesMoshi().adapter<Map<String, Any?>>(MoshiTypes.mapType)
    private val unsignedAdapter = MoshiProvider.providesMoshi().adapter(UnsignedData::class.java)

    /**
     * Null in gives null out. This holds for each converter here.
     */
    fun toJson(map: Map<String, Any?>?): String? = map?.let { mapAdapter.toJson(it) }

    /**
     * The stored JSON is taken to be an object, so the result is cast to a map.
     */
    @Suppress("UNCHECKED_CAST")
    fun toMap(json: String?): Map<String, Any>? = json?.let { mapAdapter.fromJson(it) as Map<String, Any>? }

    fun toJson(unsigned: UnsignedData?): String? = unsigned?.let { unsignedAdapter.toJson(it) }

    fun toUnsigned(json: String?): UnsignedData? = json?.let { unsignedAdapter.fromJson(it) }
}

/**
 * ageLocalTs is the local time the event was sent, derived from its age. For example, at
 * now=100000 with age 5000, it is 95000. With no age, it is now.
 */
internal fun Event.toEntity(roomId: String, sendState: SendState): EventEntity = EventEntity(
        eventId = eventId,
        roomId = roomId,
        type = type,
        content = JsonDb.toJson(content),
        prevContent = JsonDb.toJson(prevContent),
        stateKey = stateKey,
        sender = senderId,
        originServerTs = originServerTs,
        unsignedData = JsonDb.toJson(unsignedData),
        redacts = redacts,
        age = unsignedData?.age,
        ageLocalTs = System.currentTimeMillis() - (unsignedData?.age ?: 0),
        sendStateStr = sendState.name,
        decryptionErrorCode = mCryptoError?.name,
        decryptionErrorReason = mCryptoErrorReason,
        decryptionResultJson = mxDecryptionResult?.let {
            // These four keys are the ones EventEntity.asDomain reads back.
            JsonDb.toJson(mapOf("payload" to it.payload, "sender_key" to it.senderKey, "keys_claimed" to it.keysClaimed,
                    "forwarding_curve25519_key_chain" to it.forwardingCurve25519KeyChain))
        }
)

/**
 * Rebuilds the event and then restores its decryption result and error, which the Event
 * constructor does not take.
 */
internal fun EventEntity.asDomain(): Event = Event(
        type = type,
        eventId = eventId,
        content = JsonDb.toMap(content),
        prevContent = JsonDb.toMap(prevContent),
        originServerTs = originServerTs,
        senderId = sender,
        stateKey = stateKey,
        roomId = roomId,
        unsignedData = JsonDb.toUnsigned(unsignedData),
        redacts = redacts
).also { event ->
    @Suppress("UNCHECKED_CAST")
    JsonDb.toMap(decryptionResultJson)?.let {
        // Each value is cast back to the type it had before it was written as JSON.
        event.mxDecryptionResult = io.valleria.chat.api.session.crypto.model.OlmDecryptionResult(it["payload"] as Map<String, Any>?,
                it["sender_key"] as String?, it["keys_claimed"] as Map<String, String>?, it["forwarding_curve25519_key_chain"] as List<String>?)
    }
    // An error name that ErrorType no longer has makes valueOf throw IllegalArgumentException.
    event.mCryptoError = decryptionErrorCode?.let { io.valleria.chat.api.session.crypto.MXCryptoError.ErrorType.valueOf(it) }
    event.mCryptoErrorReason = decryptionErrorReason
}

/**
 * An entity with no stored state counts as UNSENT.
 */
internal val EventEntity.sendState: SendState get() = sendStateStr?.let { SendState.valueOf(it) } ?: SendState.UNSENT

/** A sent local echo is named by the server's id, which its root holds; the entity keeps the transaction id that the sync replaces it by. */
internal fun TimelineEventEntity.asDomain(): TimelineEvent {
    // The entity must have a root, or this throws. The state moves between the two SendState enums
    // by name, so each name used here must exist in both.
    val event = root!!.asDomain().also { it.sendState = io.valleria.chat.api.session.room.send.SendState.valueOf(root!!.sendState.name) }
    // The root's id wins, and the entity's own eventId is used only when the root has none.
    return TimelineEvent(event, localId, event.eventId ?: eventId, displayIndex,
            SenderInfo(event.senderId.orEmpty(), senderName, isUniqueDisplayName, senderAvatar))
}

/** Queries of the session database by room. */
internal object RoomQueries {
    /**
     * Returns null when the room is not stored.
     */
    fun room(realm: Realm, roomId: String): RoomEntity? = realm.where(RoomEntity::class.java).equalTo("roomId", roomId).findFirst()

    /**
     * Creates the entity with roomId as its key. This must run inside a write transaction.
     */
    fun getOrCreateRoom(realm: Realm, roomId: String): RoomEntity = room(realm, roomId) ?: realm.createObject(RoomEntity::class.java, roomId)

    /**
     * Returns null when the room has no summary yet.
     */
    fun summary(realm: Realm, roomId: String): RoomSummaryEntity? =
            realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()

    fun getOrCreateSummary(realm: Realm, roomId: String): RoomSummaryEntity =
            summary(realm, roomId) ?: realm.createObject(RoomSummaryEntity::class.java, roomId)

    /**
     * Returns null when no current state entry matches, or when the entry has no root.
     */
    fun stateEvent(realm: Realm, roomId: String, type: String, stateKey: String = ""): EventEntity? =
            realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", roomId).equalTo("type", type)
                    .equalTo("stateKey", stateKey).findFirst()?.root

    /**
     * Entries without a root are skipped.
     */
    fun stateEvents(realm: Realm, roomId: String, type: String): List<EventEntity> =
            realm.where(CurrentStateEventEntity::class.java).equalTo("roomId", roomId).equalTo("type", type).findAll().mapNotNull { it.root }

    /** The chunk the sync appends to: the newest one of the room. */
    fun liveChunk(realm: Realm, roomId: String): ChunkEntity? = room(realm, roomId)?.chunks?.firstOrNull { it.isLastForward }

    fun timelineEvent(realm: Realm, roomId: String, eventId: String): TimelineEventEntity? =
            realm.where(TimelineEventEntity::class.java).equalTo("roomId", roomId).equalTo("eventId", eventId).findFirst()
}

/**
 * Missing name, display name, topic and avatar become empty strings. The room is public only when
 * its join rule is exactly "public". A latest event without a root is dropped, because asDomain
 * needs one.
 */
internal fun RoomSummaryEntity.asDomain(): RoomSummary = RoomSummary(
        roomId = roomId,
        name = name.orEmpty(),
        displayName = displayName.orEmpty(),
        topic = topic.orEmpty(),
        avatarUrl = avatarUrl.orEmpty(),
        canonicalAlias = canonicalAlias,
        aliases = aliases.toList(),
        isDirect = isDirect,
        directUserId = directUserId,
        joinedMembersCount = joinedMembersCount,
        invitedMembersCount = invitedMembersCount,
        otherMemberIds = otherMemberIds.toList(),
        heroes = heroes.toList(),
        latestPreviewableEvent = latestPreviewableEvent?.takeIf { it.root != null }?.asDomain(),
        notificationCount = notificationCount,
        highlightCount = highlightCount,
        hasUnreadMessages = hasUnreadMessages,
        tags = tags.map { RoomTag(it.tagName, it.tagOrder) },
        membership = Membership.fromValue(membershipStr),
        inviterId = inviterId,
        isEncrypted = isEncrypted,
        isPublic = joinRulesStr == "public",
        roomType = roomType,
        spaceChildren = children.map {
            // The child counts as known locally only when its summary entity exists. Its type,
            // name, topic and avatar then come from that entity.
            SpaceChildInfo(it.childRoomId.orEmpty(), it.childSummaryEntity != null, it.childSummaryEntity?.roomType, it.childSummaryEntity?.name,
                    it.childSummaryEntity?.topic, it.childSummaryEntity?.avatarUrl, it.order, it.viaServers.toList(), it.suggested)
        },
        spaceParentIds = parents.mapNotNull { it.parentRoomId },
        flattenParentIds = flattenParentIds?.split("|")?.filter { it.isNotEmpty() }.orEmpty(),
        lastActivityTime = lastActivityTime,
        breadcrumbsIndex = breadcrumbsIndex,
        config = config
)

/**
 * Clears the list, then adds all items, so the order of the list is the order of the collection. A
 * managed list needs a write transaction.
 */
internal fun <T> RealmList<T>.replaceWith(items: Collection<T>) {
    clear()
    addAll(items)
}

/**
 * The transform is applied to each value that the source emits.
 */
internal fun <X, Y> mapLive(source: LiveData<X>, transform: (X) -> Y): LiveData<Y> = source.map(transform)
