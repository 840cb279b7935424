/*
 * Gathers a room's stored state under its roomId. It holds four RealmLists linking ChunkEntity,
 * TimelineEventEntity, ThreadSummaryEntity and RoomAccountDataEntity objects, plus membership and
 * members-load status kept as strings. Each public property delegates to its realmGet$/realmSet$
 * pair, which reads or writes a private field for an unmanaged instance. The list setters turn
 * null into a fresh empty RealmList, so the list getters of an unmanaged RoomEntity never return
 * null, and the constructor fills everything through those same setters.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface
import org.gallarel.android.sdk.internal.database.model.threads.ThreadSummaryEntity

/**
 * RoomEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomEntity(
        roomId: String = "",
        chunks: RealmList<ChunkEntity> = RealmList(),
        sendingTimelineEvents: RealmList<TimelineEventEntity> = RealmList(),
        threadSummaries: RealmList<ThreadSummaryEntity> = RealmList(),
        accountData: RealmList<RoomAccountDataEntity> = RealmList(),
        membershipStr: String = "",
        membersLoadStatusStr: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomEntityRealmProxyInterface {

    /**
     * Backing fields for the unmanaged case. Each list starts empty, so no list field is null at
     * any point during construction.
     */
    private var _roomId: String = ""
    private var _chunks: RealmList<ChunkEntity> = RealmList()
    private var _sendingTimelineEvents: RealmList<TimelineEventEntity> = RealmList()
    private var _threadSummaries: RealmList<ThreadSummaryEntity> = RealmList()
    private var _accountData: RealmList<RoomAccountDataEntity> = RealmList()
    private var _membershipStr: String = ""
    private var _membersLoadStatusStr: String = ""

    /**
     * This block must follow the field declarations, because Kotlin runs initializers in source
     * order. Each list argument passes through its setter's null check.
     */
    init {
        `realmSet$roomId`(roomId)
        `realmSet$chunks`(chunks)
        `realmSet$sendingTimelineEvents`(sendingTimelineEvents)
        `realmSet$threadSummaries`(threadSummaries)
        `realmSet$accountData`(accountData)
        `realmSet$membershipStr`(membershipStr)
        `realmSet$membersLoadStatusStr`(membersLoadStatusStr)
    }

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    /**
     * Returns the RealmList of ChunkEntity records that this entity holds, not a copy, so changing
     * the returned list changes this entity's list.
     */
    var chunks: RealmList<ChunkEntity>
        get() = `realmGet$chunks`()
        set(value) = `realmSet$chunks`(value)

    var sendingTimelineEvents: RealmList<TimelineEventEntity>
        get() = `realmGet$sendingTimelineEvents`()
        set(value) = `realmSet$sendingTimelineEvents`(value)

    var threadSummaries: RealmList<ThreadSummaryEntity>
        get() = `realmGet$threadSummaries`()
        set(value) = `realmSet$threadSummaries`(value)

    var accountData: RealmList<RoomAccountDataEntity>
        get() = `realmGet$accountData`()
        set(value) = `realmSet$accountData`(value)

    /**
     * membershipStr and membersLoadStatusStr are plain Strings that default to empty; no mapping
     * to a typed value happens here.
     */
    var membershipStr: String
        get() = `realmGet$membershipStr`()
        set(value) = `realmSet$membershipStr`(value)

    var membersLoadStatusStr: String
        get() = `realmGet$membersLoadStatusStr`()
        set(value) = `realmSet$membersLoadStatusStr`(value)

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$chunks`(): RealmList<ChunkEntity> = _chunks

    override fun `realmSet$chunks`(value: RealmList<ChunkEntity>?) {
        // For example, chunks = RealmList() keeps that list, while realmSet$chunks(null) swaps in
        // a new empty list of size 0.
        _chunks = value ?: RealmList()
    }

    override fun `realmGet$sendingTimelineEvents`(): RealmList<TimelineEventEntity> = _sendingTimelineEvents

    override fun `realmSet$sendingTimelineEvents`(value: RealmList<TimelineEventEntity>?) {
        _sendingTimelineEvents = value ?: RealmList()
    }

    override fun `realmGet$threadSummaries`(): RealmList<ThreadSummaryEntity> = _threadSummaries

    override fun `realmSet$threadSummaries`(value: RealmList<ThreadSummaryEntity>?) {
        _threadSummaries = value ?: RealmList()
    }

    override fun `realmGet$accountData`(): RealmList<RoomAccountDataEntity> = _accountData

    override fun `realmSet$accountData`(value: RealmList<RoomAccountDataEntity>?) {
        _accountData = value ?: RealmList()
    }

    override fun `realmGet$membershipStr`(): String = _membershipStr

    override fun `realmSet$membershipStr`(value: String) {
        _membershipStr = value
    }

    override fun `realmGet$membersLoadStatusStr`(): String = _membersLoadStatusStr

    override fun `realmSet$membersLoadStatusStr`(value: String) {
        _membersLoadStatusStr = value
    }
}
