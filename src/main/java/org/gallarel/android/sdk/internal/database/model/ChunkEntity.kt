/*
 * Stores, as a Realm object, two pagination tokens, links to a previous and a next ChunkEntity,
 * lists of EventEntity and TimelineEventEntity, three boolean flags and an optional
 * rootThreadEventId. Every public property forwards to a realmGet$/realmSet$ pair, and in this
 * class that pair reads or writes a private backing field. The init block feeds all ten
 * constructor arguments through the setters, so constructor values and later assignments take the
 * same path. The room property is read-only and has no backing field of its own.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface

/**
 * ChunkEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class ChunkEntity(
        prevToken: String? = null,
        nextToken: String? = null,
        prevChunk: ChunkEntity? = null,
        nextChunk: ChunkEntity? = null,
        stateEvents: RealmList<EventEntity> = RealmList(),
        timelineEvents: RealmList<TimelineEventEntity> = RealmList(),
        isLastForward: Boolean = false,
        isLastBackward: Boolean = false,
        rootThreadEventId: String? = null,
        isLastForwardThread: Boolean = false
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_ChunkEntityRealmProxyInterface {

    /**
     * These are the backing fields of the unmanaged object. They are declared before init because
     * Kotlin runs field initializers and init blocks in source order, and a later initializer
     * would undo the values set there.
     */
    private var _prevToken: String? = null
    private var _nextToken: String? = null
    /**
     * prevChunk and nextChunk hold references to other ChunkEntity objects, so chunks can form a
     * chain in both directions. Setting one link never sets the matching back link on the other
     * chunk, so code that links A to B must also link B to A.
     */
    private var _prevChunk: ChunkEntity? = null
    private var _nextChunk: ChunkEntity? = null
    /**
     * Both lists start empty rather than null, and the setters below keep it that way.
     */
    private var _stateEvents: RealmList<EventEntity> = RealmList()
    private var _timelineEvents: RealmList<TimelineEventEntity> = RealmList()
    private var _isLastForward: Boolean = false
    private var _isLastBackward: Boolean = false
    private var _rootThreadEventId: String? = null
    private var _isLastForwardThread: Boolean = false

    /**
     * Each argument goes through its realmSet$ method rather than straight into a field. For
     * example, ChunkEntity(prevToken = "t1") leaves nextToken and both chunk links null, both
     * lists empty and all three flags false.
     */
    init {
        `realmSet$prevToken`(prevToken)
        `realmSet$nextToken`(nextToken)
        `realmSet$prevChunk`(prevChunk)
        `realmSet$nextChunk`(nextChunk)
        `realmSet$stateEvents`(stateEvents)
        `realmSet$timelineEvents`(timelineEvents)
        `realmSet$isLastForward`(isLastForward)
        `realmSet$isLastBackward`(isLastBackward)
        `realmSet$rootThreadEventId`(rootThreadEventId)
        `realmSet$isLastForwardThread`(isLastForwardThread)
    }

    var prevToken: String?
        get() = `realmGet$prevToken`()
        set(value) = `realmSet$prevToken`(value)

    var nextToken: String?
        get() = `realmGet$nextToken`()
        set(value) = `realmSet$nextToken`(value)

    var prevChunk: ChunkEntity?
        get() = `realmGet$prevChunk`()
        set(value) = `realmSet$prevChunk`(value)

    var nextChunk: ChunkEntity?
        get() = `realmGet$nextChunk`()
        set(value) = `realmSet$nextChunk`(value)

    var stateEvents: RealmList<EventEntity>
        get() = `realmGet$stateEvents`()
        set(value) = `realmSet$stateEvents`(value)

    var timelineEvents: RealmList<TimelineEventEntity>
        get() = `realmGet$timelineEvents`()
        set(value) = `realmSet$timelineEvents`(value)

    var isLastForward: Boolean
        get() = `realmGet$isLastForward`()
        set(value) = `realmSet$isLastForward`(value)

    var isLastBackward: Boolean
        get() = `realmGet$isLastBackward`()
        set(value) = `realmSet$isLastBackward`(value)

    var rootThreadEventId: String?
        get() = `realmGet$rootThreadEventId`()
        set(value) = `realmSet$rootThreadEventId`(value)

    var isLastForwardThread: Boolean
        get() = `realmGet$isLastForwardThread`()
        set(value) = `realmSet$isLastForwardThread`(value)

    /**
     * The property has no setter and no realmSet$room, so its only source is realmGet$room, which
     * here always returns null.
     */
    val room: RealmResults<RoomEntity>?
        get() = `realmGet$room`()

    override fun `realmGet$prevToken`(): String? = _prevToken

    override fun `realmSet$prevToken`(value: String?) {
        _prevToken = value
    }

    override fun `realmGet$nextToken`(): String? = _nextToken

    override fun `realmSet$nextToken`(value: String?) {
        _nextToken = value
    }

    override fun `realmGet$prevChunk`(): ChunkEntity? = _prevChunk

    override fun `realmSet$prevChunk`(value: ChunkEntity?) {
        _prevChunk = value
    }

    override fun `realmGet$nextChunk`(): ChunkEntity? = _nextChunk

    override fun `realmSet$nextChunk`(value: ChunkEntity?) {
        _nextChunk = value
    }

    override fun `realmGet$stateEvents`(): RealmList<EventEntity> = _stateEvents

    /**
     * A null list is replaced by a new empty RealmList, so stateEvents never yields null.
     * timelineEvents follows the same rule.
     */
    override fun `realmSet$stateEvents`(value: RealmList<EventEntity>?) {
        _stateEvents = value ?: RealmList()
    }

    override fun `realmGet$timelineEvents`(): RealmList<TimelineEventEntity> = _timelineEvents

    override fun `realmSet$timelineEvents`(value: RealmList<TimelineEventEntity>?) {
        _timelineEvents = value ?: RealmList()
    }

    override fun `realmGet$isLastForward`(): Boolean = _isLastForward

    override fun `realmSet$isLastForward`(value: Boolean) {
        // This is a plain field write. isLastForward and isLastBackward are independent, so a
        // chunk can have both, either or neither of them set.
        _isLastForward = value
    }

    override fun `realmGet$isLastBackward`(): Boolean = _isLastBackward

    override fun `realmSet$isLastBackward`(value: Boolean) {
        _isLastBackward = value
    }

    override fun `realmGet$rootThreadEventId`(): String? = _rootThreadEventId

    override fun `realmSet$rootThreadEventId`(value: String?) {
        _rootThreadEventId = value
    }

    override fun `realmGet$isLastForwardThread`(): Boolean = _isLastForwardThread

    override fun `realmSet$isLastForwardThread`(value: Boolean) {
        _isLastForwardThread = value
    }

    override fun `realmGet$room`(): RealmResults<RoomEntity>? = null
}
