/*
 * Records one read receipt: a primaryKey string, the eventId, roomId and userId it concerns, an
 * optional threadId and a Double originServerTs. Each public property delegates to its
 * realmGet$/realmSet$ method, which for an unmanaged instance reads or writes a private field. The
 * constructor routes every argument through those setters.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface

/**
 * ReadReceiptEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class ReadReceiptEntity(
        primaryKey: String = "",
        eventId: String = "",
        roomId: String = "",
        userId: String = "",
        threadId: String? = null,
        originServerTs: Double = 0.0
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_ReadReceiptEntityRealmProxyInterface {

    /**
     * primaryKey is stored as a value of its own. Nothing here derives it from eventId, roomId or
     * userId, so any relation between them is up to the code that builds the entity.
     */
    private var _primaryKey: String = ""
    private var _eventId: String = ""
    private var _roomId: String = ""
    private var _userId: String = ""
    /**
     * Null by default, so a receipt made without a thread argument carries threadId == null.
     */
    private var _threadId: String? = null
    /**
     * Stored as a Double with a default of 0.0. Whole numbers up to 2^53 are held exactly; above
     * that, precision is lost.
     */
    private var _originServerTs: Double = 0.0

    /**
     * Runs after the field initializers, so the constructor arguments take precedence over the
     * declared defaults.
     */
    init {
        `realmSet$primaryKey`(primaryKey)
        `realmSet$eventId`(eventId)
        `realmSet$roomId`(roomId)
        `realmSet$userId`(userId)
        `realmSet$threadId`(threadId)
        `realmSet$originServerTs`(originServerTs)
    }

    var primaryKey: String
        get() = `realmGet$primaryKey`()
        set(value) = `realmSet$primaryKey`(value)

    var eventId: String
        get() = `realmGet$eventId`()
        set(value) = `realmSet$eventId`(value)

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var userId: String
        get() = `realmGet$userId`()
        set(value) = `realmSet$userId`(value)

    var threadId: String?
        get() = `realmGet$threadId`()
        set(value) = `realmSet$threadId`(value)

    var originServerTs: Double
        get() = `realmGet$originServerTs`()
        set(value) = `realmSet$originServerTs`(value)

    override fun `realmGet$primaryKey`(): String = _primaryKey

    override fun `realmSet$primaryKey`(value: String) {
        _primaryKey = value
    }

    override fun `realmGet$eventId`(): String = _eventId

    override fun `realmSet$eventId`(value: String) {
        _eventId = value
    }

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$userId`(): String = _userId

    override fun `realmSet$userId`(value: String) {
        _userId = value
    }

    override fun `realmGet$threadId`(): String? = _threadId

    override fun `realmSet$threadId`(value: String?) {
        _threadId = value
    }

    override fun `realmGet$originServerTs`(): Double = _originServerTs

    override fun `realmSet$originServerTs`(value: Double) {
        _originServerTs = value
    }
}
