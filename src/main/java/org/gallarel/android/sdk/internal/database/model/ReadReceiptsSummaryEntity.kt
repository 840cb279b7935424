/*
 * Holds an eventId, a roomId and a RealmList of ReadReceiptEntity records. The properties forward
 * to realmGet$/realmSet$, which use private fields for an unmanaged object, and the constructor
 * fills them through the same setters.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface

/**
 * ReadReceiptsSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class ReadReceiptsSummaryEntity(
        eventId: String = "",
        roomId: String = "",
        readReceipts: RealmList<ReadReceiptEntity> = RealmList()
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_ReadReceiptsSummaryEntityRealmProxyInterface {

    private var _eventId: String = ""
    private var _roomId: String = ""
    /**
     * Starts as an empty list, so the getter never returns null for an unmanaged object, even
     * before init runs.
     */
    private var _readReceipts: RealmList<ReadReceiptEntity> = RealmList()

    init {
        `realmSet$eventId`(eventId)
        `realmSet$roomId`(roomId)
        `realmSet$readReceipts`(readReceipts)
    }

    var eventId: String
        get() = `realmGet$eventId`()
        set(value) = `realmSet$eventId`(value)

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var readReceipts: RealmList<ReadReceiptEntity>
        get() = `realmGet$readReceipts`()
        set(value) = `realmSet$readReceipts`(value)

    override fun `realmGet$eventId`(): String = _eventId

    override fun `realmSet$eventId`(value: String) {
        _eventId = value
    }

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$readReceipts`(): RealmList<ReadReceiptEntity> = _readReceipts

    override fun `realmSet$readReceipts`(value: RealmList<ReadReceiptEntity>?) {
        // Maps null to a new empty RealmList. For example, readReceipts = RealmList() and
        // realmSet$readReceipts(null) both leave a list of size 0; only a direct call can pass
        // null, because the property type is non-null.
        _readReceipts = value ?: RealmList()
    }
}
