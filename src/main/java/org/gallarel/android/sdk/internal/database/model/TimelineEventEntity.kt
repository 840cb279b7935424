/*
 * Keeps one timeline event row of the session Realm: its identifiers, a display position, links to
 * related entities and the sender's display details. The init block sends each constructor
 * argument through its realmSet$ method. Each public property reads and writes only through its
 * realmGet$/realmSet$ pair, whose default bodies keep the value in a private backing field. The
 * chunk property has no setter, and its default getter returns null.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface

/**
 * TimelineEventEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class TimelineEventEntity(
        localId: Long = 0L,
        eventId: String = "",
        roomId: String = "",
        displayIndex: Int = 0,
        root: EventEntity? = null,
        annotations: EventAnnotationsSummaryEntity? = null,
        senderName: String? = null,
        isUniqueDisplayName: Boolean = false,
        senderAvatar: String? = null,
        senderMembershipEventId: String? = null,
        ownedByThreadChunk: Boolean = false,
        readReceipts: ReadReceiptsSummaryEntity? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_TimelineEventEntityRealmProxyInterface {

    /**
     * These backing fields hold the values while the object is not managed. They must stay
     * declared above the init block, because Kotlin runs property initializers and init blocks in
     * source order. A field declared below init would reset the constructor value to its default.
     */
    private var _localId: Long = 0L
    private var _eventId: String = ""
    private var _roomId: String = ""
    private var _displayIndex: Int = 0
    private var _root: EventEntity? = null
    private var _annotations: EventAnnotationsSummaryEntity? = null
    private var _senderName: String? = null
    private var _isUniqueDisplayName: Boolean = false
    private var _senderAvatar: String? = null
    private var _senderMembershipEventId: String? = null
    private var _ownedByThreadChunk: Boolean = false
    private var _readReceipts: ReadReceiptsSummaryEntity? = null

    /**
     * Each argument goes in through its setter rather than straight into the field, so
     * construction takes the same path as later writes. For example,
     * TimelineEventEntity(displayIndex = 5) leaves displayIndex at 5 and every other value at its
     * default.
     */
    init {
        `realmSet$localId`(localId)
        `realmSet$eventId`(eventId)
        `realmSet$roomId`(roomId)
        `realmSet$displayIndex`(displayIndex)
        `realmSet$root`(root)
        `realmSet$annotations`(annotations)
        `realmSet$senderName`(senderName)
        `realmSet$isUniqueDisplayName`(isUniqueDisplayName)
        `realmSet$senderAvatar`(senderAvatar)
        `realmSet$senderMembershipEventId`(senderMembershipEventId)
        `realmSet$ownedByThreadChunk`(ownedByThreadChunk)
        `realmSet$readReceipts`(readReceipts)
    }

    /**
     * Every public property goes only through its realmGet$/realmSet$ pair and never touches the
     * backing field. Overriding the pair therefore changes where the value lives for both the
     * getter and the setter at once.
     */
    var localId: Long
        get() = `realmGet$localId`()
        set(value) = `realmSet$localId`(value)

    var eventId: String
        get() = `realmGet$eventId`()
        set(value) = `realmSet$eventId`(value)

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var displayIndex: Int
        get() = `realmGet$displayIndex`()
        set(value) = `realmSet$displayIndex`(value)

    /**
     * root, annotations and readReceipts hold references to other entities. In this class the
     * setter stores the given instance as it is, and null stands for no linked entity.
     */
    var root: EventEntity?
        get() = `realmGet$root`()
        set(value) = `realmSet$root`(value)

    var annotations: EventAnnotationsSummaryEntity?
        get() = `realmGet$annotations`()
        set(value) = `realmSet$annotations`(value)

    var senderName: String?
        get() = `realmGet$senderName`()
        set(value) = `realmSet$senderName`(value)

    var isUniqueDisplayName: Boolean
        get() = `realmGet$isUniqueDisplayName`()
        set(value) = `realmSet$isUniqueDisplayName`(value)

    var senderAvatar: String?
        get() = `realmGet$senderAvatar`()
        set(value) = `realmSet$senderAvatar`(value)

    var senderMembershipEventId: String?
        get() = `realmGet$senderMembershipEventId`()
        set(value) = `realmSet$senderMembershipEventId`(value)

    /**
     * ownedByThreadChunk is a plain stored flag. No code in this class sets or reads it apart from
     * its own accessor pair.
     */
    var ownedByThreadChunk: Boolean
        get() = `realmGet$ownedByThreadChunk`()
        set(value) = `realmSet$ownedByThreadChunk`(value)

    var readReceipts: ReadReceiptsSummaryEntity?
        get() = `realmGet$readReceipts`()
        set(value) = `realmSet$readReceipts`(value)

    /**
     * This property is read-only: it has no setter and there is no realmSet$chunk. Chunks
     * therefore cannot be assigned from this side of the link.
     */
    val chunk: RealmResults<ChunkEntity>?
        get() = `realmGet$chunk`()

    /**
     * The default accessor bodies only move a value between its property and its backing field,
     * with no check or conversion. A value that is set is returned unchanged.
     */
    override fun `realmGet$localId`(): Long = _localId

    override fun `realmSet$localId`(value: Long) {
        _localId = value
    }

    override fun `realmGet$eventId`(): String = _eventId

    override fun `realmSet$eventId`(value: String) {
        _eventId = value
    }

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$displayIndex`(): Int = _displayIndex

    override fun `realmSet$displayIndex`(value: Int) {
        _displayIndex = value
    }

    override fun `realmGet$root`(): EventEntity? = _root

    override fun `realmSet$root`(value: EventEntity?) {
        _root = value
    }

    override fun `realmGet$annotations`(): EventAnnotationsSummaryEntity? = _annotations

    override fun `realmSet$annotations`(value: EventAnnotationsSummaryEntity?) {
        _annotations = value
    }

    override fun `realmGet$senderName`(): String? = _senderName

    override fun `realmSet$senderName`(value: String?) {
        _senderName = value
    }

    override fun `realmGet$isUniqueDisplayName`(): Boolean = _isUniqueDisplayName

    override fun `realmSet$isUniqueDisplayName`(value: Boolean) {
        _isUniqueDisplayName = value
    }

    override fun `realmGet$senderAvatar`(): String? = _senderAvatar

    override fun `realmSet$senderAvatar`(value: String?) {
        _senderAvatar = value
    }

    override fun `realmGet$senderMembershipEventId`(): String? = _senderMembershipEventId

    override fun `realmSet$senderMembershipEventId`(value: String?) {
        _senderMembershipEventId = value
    }

    override fun `realmGet$ownedByThreadChunk`(): Boolean = _ownedByThreadChunk

    override fun `realmSet$ownedByThreadChunk`(value: Boolean) {
        _ownedByThreadChunk = value
    }

    override fun `realmGet$readReceipts`(): ReadReceiptsSummaryEntity? = _readReceipts

    override fun `realmSet$readReceipts`(value: ReadReceiptsSummaryEntity?) {
        _readReceipts = value
    }

    /**
     * The default body always returns null. On an object that Realm does not manage, chunk
     * therefore reads as null rather than as an empty result, and callers have to handle null.
     */
    override fun `realmGet$chunk`(): RealmResults<ChunkEntity>? = null
}
