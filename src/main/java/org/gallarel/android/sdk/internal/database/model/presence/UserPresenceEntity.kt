/*
 * Keeps the presence of one user in the session Realm: the user id, plus a last-active time, a
 * status message, an active flag and a presence string, all of which may be null. The init block
 * passes the constructor arguments through the realmSet$ methods. Each property reads and writes
 * only through its realmGet$/realmSet$ pair, whose default bodies use private backing fields.
 */
package org.gallarel.android.sdk.internal.database.model.presence

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface

/**
 * UserPresenceEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class UserPresenceEntity(
        userId: String = "",
        lastActiveAgo: Long? = null,
        statusMessage: String? = null,
        isCurrentlyActive: Boolean? = null,
        presenceStr: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_presence_UserPresenceEntityRealmProxyInterface {

    /**
     * These fields must stay declared above init. Kotlin runs initializers and init blocks in
     * source order, so a field declared after init would overwrite the constructor value with its
     * default.
     */
    private var _userId: String = ""
    private var _lastActiveAgo: Long? = null
    private var _statusMessage: String? = null
    private var _isCurrentlyActive: Boolean? = null
    private var _presenceStr: String? = null

    init {
        `realmSet$userId`(userId)
        `realmSet$lastActiveAgo`(lastActiveAgo)
        `realmSet$statusMessage`(statusMessage)
        `realmSet$isCurrentlyActive`(isCurrentlyActive)
        `realmSet$presenceStr`(presenceStr)
    }

    var userId: String
        get() = `realmGet$userId`()
        set(value) = `realmSet$userId`(value)

    /**
     * lastActiveAgo and isCurrentlyActive are nullable, so an unknown value stays null and is kept
     * apart from 0 or false. Code that reads them has to decide what null means.
     */
    var lastActiveAgo: Long?
        get() = `realmGet$lastActiveAgo`()
        set(value) = `realmSet$lastActiveAgo`(value)

    var statusMessage: String?
        get() = `realmGet$statusMessage`()
        set(value) = `realmSet$statusMessage`(value)

    var isCurrentlyActive: Boolean?
        get() = `realmGet$isCurrentlyActive`()
        set(value) = `realmSet$isCurrentlyActive`(value)

    /**
     * presenceStr is stored as a raw string. This class does no parsing or checking of its value,
     * so any string, including null, is kept as given.
     */
    var presenceStr: String?
        get() = `realmGet$presenceStr`()
        set(value) = `realmSet$presenceStr`(value)

    override fun `realmGet$userId`(): String = _userId

    override fun `realmSet$userId`(value: String) {
        _userId = value
    }

    /**
     * The default pairs only copy values in and out of the backing fields, with no conversion
     * between types.
     */
    override fun `realmGet$lastActiveAgo`(): Long? = _lastActiveAgo

    override fun `realmSet$lastActiveAgo`(value: Long?) {
        _lastActiveAgo = value
    }

    override fun `realmGet$statusMessage`(): String? = _statusMessage

    override fun `realmSet$statusMessage`(value: String?) {
        _statusMessage = value
    }

    override fun `realmGet$isCurrentlyActive`(): Boolean? = _isCurrentlyActive

    override fun `realmSet$isCurrentlyActive`(value: Boolean?) {
        _isCurrentlyActive = value
    }

    override fun `realmGet$presenceStr`(): String? = _presenceStr

    override fun `realmSet$presenceStr`(value: String?) {
        _presenceStr = value
    }
}
