/*
 * Keeps the summary of one thread as a session Realm row: the root and latest events, the sender
 * name, avatar and unique-name flag for each of them, a participation flag and a count. The init
 * block routes each constructor argument through its realmSet$ method. Each public property reads
 * and writes only through its realmGet$/realmSet$ pair, whose default bodies keep values in
 * private fields. The room and page properties are read-only, and their default getters return
 * null.
 */
package org.gallarel.android.sdk.internal.database.model.threads

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface
import org.gallarel.android.sdk.internal.database.model.EventEntity
import org.gallarel.android.sdk.internal.database.model.RoomEntity

/**
 * ThreadSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class ThreadSummaryEntity(
        rootThreadEventId: String? = null,
        rootThreadEventEntity: EventEntity? = null,
        latestThreadEventEntity: EventEntity? = null,
        rootThreadSenderName: String? = null,
        latestThreadSenderName: String? = null,
        rootThreadSenderAvatar: String? = null,
        latestThreadSenderAvatar: String? = null,
        rootThreadIsUniqueDisplayName: Boolean = false,
        isUserParticipating: Boolean = false,
        latestThreadIsUniqueDisplayName: Boolean = false,
        numberOfThreads: Int = 0
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_threads_ThreadSummaryEntityRealmProxyInterface {

    /**
     * These backing fields hold the values while the object is not managed. They must stay
     * declared above init, because Kotlin runs property initializers and init blocks in source
     * order. A field placed after init would reset its constructor value to the default.
     */
    private var _rootThreadEventId: String? = null
    private var _rootThreadEventEntity: EventEntity? = null
    private var _latestThreadEventEntity: EventEntity? = null
    private var _rootThreadSenderName: String? = null
    private var _latestThreadSenderName: String? = null
    private var _rootThreadSenderAvatar: String? = null
    private var _latestThreadSenderAvatar: String? = null
    private var _rootThreadIsUniqueDisplayName: Boolean = false
    private var _isUserParticipating: Boolean = false
    private var _latestThreadIsUniqueDisplayName: Boolean = false
    private var _numberOfThreads: Int = 0

    /**
     * Each argument goes in through its setter, the same path later writes use. For example,
     * ThreadSummaryEntity(numberOfThreads = 3, isUserParticipating = true) stores 3 and true and
     * leaves every other value null or false.
     */
    init {
        `realmSet$rootThreadEventId`(rootThreadEventId)
        `realmSet$rootThreadEventEntity`(rootThreadEventEntity)
        `realmSet$latestThreadEventEntity`(latestThreadEventEntity)
        `realmSet$rootThreadSenderName`(rootThreadSenderName)
        `realmSet$latestThreadSenderName`(latestThreadSenderName)
        `realmSet$rootThreadSenderAvatar`(rootThreadSenderAvatar)
        `realmSet$latestThreadSenderAvatar`(latestThreadSenderAvatar)
        `realmSet$rootThreadIsUniqueDisplayName`(rootThreadIsUniqueDisplayName)
        `realmSet$isUserParticipating`(isUserParticipating)
        `realmSet$latestThreadIsUniqueDisplayName`(latestThreadIsUniqueDisplayName)
        `realmSet$numberOfThreads`(numberOfThreads)
    }

    /**
     * rootThreadEventId is stored apart from rootThreadEventEntity, and neither setter updates the
     * other. Setting one leaves the other unchanged, so keeping them in step is up to the caller.
     */
    var rootThreadEventId: String?
        get() = `realmGet$rootThreadEventId`()
        set(value) = `realmSet$rootThreadEventId`(value)

    /**
     * The root and latest event entities are separate references and may point to the same entity
     * or be null. The setters store the given instance as it is.
     */
    var rootThreadEventEntity: EventEntity?
        get() = `realmGet$rootThreadEventEntity`()
        set(value) = `realmSet$rootThreadEventEntity`(value)

    var latestThreadEventEntity: EventEntity?
        get() = `realmGet$latestThreadEventEntity`()
        set(value) = `realmSet$latestThreadEventEntity`(value)

    /**
     * Sender names and avatars come in root and latest pairs, and each is stored independently as
     * a nullable string. Changing an event entity does not refresh these values.
     */
    var rootThreadSenderName: String?
        get() = `realmGet$rootThreadSenderName`()
        set(value) = `realmSet$rootThreadSenderName`(value)

    var latestThreadSenderName: String?
        get() = `realmGet$latestThreadSenderName`()
        set(value) = `realmSet$latestThreadSenderName`(value)

    var rootThreadSenderAvatar: String?
        get() = `realmGet$rootThreadSenderAvatar`()
        set(value) = `realmSet$rootThreadSenderAvatar`(value)

    var latestThreadSenderAvatar: String?
        get() = `realmGet$latestThreadSenderAvatar`()
        set(value) = `realmSet$latestThreadSenderAvatar`(value)

    /**
     * The unique-display-name flags for the root and the latest sender are separate Booleans, each
     * defaulting to false, and nothing here derives them from the names.
     */
    var rootThreadIsUniqueDisplayName: Boolean
        get() = `realmGet$rootThreadIsUniqueDisplayName`()
        set(value) = `realmSet$rootThreadIsUniqueDisplayName`(value)

    var isUserParticipating: Boolean
        get() = `realmGet$isUserParticipating`()
        set(value) = `realmSet$isUserParticipating`(value)

    var latestThreadIsUniqueDisplayName: Boolean
        get() = `realmGet$latestThreadIsUniqueDisplayName`()
        set(value) = `realmSet$latestThreadIsUniqueDisplayName`(value)

    /**
     * numberOfThreads is stored as given, with no range check. Nothing in this class computes it
     * from other fields, so a caller must update it when the thread changes.
     */
    var numberOfThreads: Int
        get() = `realmGet$numberOfThreads`()
        set(value) = `realmSet$numberOfThreads`(value)

    /**
     * room and page have no setters and no realmSet$ methods, so these links cannot be assigned
     * from this side.
     */
    val room: RealmResults<RoomEntity>?
        get() = `realmGet$room`()

    val page: RealmResults<ThreadListPageEntity>?
        get() = `realmGet$page`()

    /**
     * The default accessor bodies move each value between its property and its backing field, with
     * no check or conversion.
     */
    override fun `realmGet$rootThreadEventId`(): String? = _rootThreadEventId

    override fun `realmSet$rootThreadEventId`(value: String?) {
        _rootThreadEventId = value
    }

    override fun `realmGet$rootThreadEventEntity`(): EventEntity? = _rootThreadEventEntity

    override fun `realmSet$rootThreadEventEntity`(value: EventEntity?) {
        _rootThreadEventEntity = value
    }

    override fun `realmGet$latestThreadEventEntity`(): EventEntity? = _latestThreadEventEntity

    override fun `realmSet$latestThreadEventEntity`(value: EventEntity?) {
        _latestThreadEventEntity = value
    }

    override fun `realmGet$rootThreadSenderName`(): String? = _rootThreadSenderName

    override fun `realmSet$rootThreadSenderName`(value: String?) {
        _rootThreadSenderName = value
    }

    override fun `realmGet$latestThreadSenderName`(): String? = _latestThreadSenderName

    override fun `realmSet$latestThreadSenderName`(value: String?) {
        _latestThreadSenderName = value
    }

    override fun `realmGet$rootThreadSenderAvatar`(): String? = _rootThreadSenderAvatar

    override fun `realmSet$rootThreadSenderAvatar`(value: String?) {
        _rootThreadSenderAvatar = value
    }

    override fun `realmGet$latestThreadSenderAvatar`(): String? = _latestThreadSenderAvatar

    override fun `realmSet$latestThreadSenderAvatar`(value: String?) {
        _latestThreadSenderAvatar = value
    }

    override fun `realmGet$rootThreadIsUniqueDisplayName`(): Boolean = _rootThreadIsUniqueDisplayName

    override fun `realmSet$rootThreadIsUniqueDisplayName`(value: Boolean) {
        _rootThreadIsUniqueDisplayName = value
    }

    override fun `realmGet$isUserParticipating`(): Boolean = _isUserParticipating

    override fun `realmSet$isUserParticipating`(value: Boolean) {
        _isUserParticipating = value
    }

    override fun `realmGet$latestThreadIsUniqueDisplayName`(): Boolean = _latestThreadIsUniqueDisplayName

    override fun `realmSet$latestThreadIsUniqueDisplayName`(value: Boolean) {
        _latestThreadIsUniqueDisplayName = value
    }

    override fun `realmGet$numberOfThreads`(): Int = _numberOfThreads

    override fun `realmSet$numberOfThreads`(value: Int) {
        _numberOfThreads = value
    }

    /**
     * Both default bodies always return null, so on an object that Realm does not manage, room and
     * page read as null rather than as empty results.
     */
    override fun `realmGet$room`(): RealmResults<RoomEntity>? = null

    override fun `realmGet$page`(): RealmResults<ThreadListPageEntity>? = null
}
