/*
 * Summarizes one user's membership in one room. It holds a primaryKey string, the userId and
 * roomId, an optional display name, avatar url and reason, a direct flag, membership and user type
 * strings, and an optional link to a UserPresenceEntity. Each public property forwards to its
 * realmGet$/realmSet$ method, which reads or writes a private field on an unmanaged object. The
 * constructor routes every argument through the setters, so RoomMemberSummaryEntity() starts with
 * empty strings, null optionals, isDirect false and no presence object.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface
import org.gallarel.android.sdk.internal.database.model.presence.UserPresenceEntity

/**
 * RoomMemberSummaryEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomMemberSummaryEntity(
        primaryKey: String = "",
        userId: String = "",
        roomId: String = "",
        displayName: String? = null,
        avatarUrl: String? = null,
        reason: String? = null,
        isDirect: Boolean = false,
        membershipStr: String = "",
        userTypeStr: String = "",
        userPresenceEntity: UserPresenceEntity? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomMemberSummaryEntityRealmProxyInterface {

    /**
     * primaryKey is a value of its own. The class does not build it from userId and roomId, so
     * keeping them in step is left to whoever creates the record.
     */
    private var _primaryKey: String = ""
    private var _userId: String = ""
    private var _roomId: String = ""
    private var _displayName: String? = null
    private var _avatarUrl: String? = null
    private var _reason: String? = null
    /**
     * A plain Boolean with a default of false; it cannot be null.
     */
    private var _isDirect: Boolean = false
    private var _membershipStr: String = ""
    private var _userTypeStr: String = ""
    /**
     * A reference to a separate UserPresenceEntity object, or null when none is linked.
     */
    private var _userPresenceEntity: UserPresenceEntity? = null

    /**
     * Runs after all ten field initializers, so the constructor values replace the declared
     * defaults. Moving this block above the fields would reverse that.
     */
    init {
        `realmSet$primaryKey`(primaryKey)
        `realmSet$userId`(userId)
        `realmSet$roomId`(roomId)
        `realmSet$displayName`(displayName)
        `realmSet$avatarUrl`(avatarUrl)
        `realmSet$reason`(reason)
        `realmSet$isDirect`(isDirect)
        `realmSet$membershipStr`(membershipStr)
        `realmSet$userTypeStr`(userTypeStr)
        `realmSet$userPresenceEntity`(userPresenceEntity)
    }

    var primaryKey: String
        get() = `realmGet$primaryKey`()
        set(value) = `realmSet$primaryKey`(value)

    var userId: String
        get() = `realmGet$userId`()
        set(value) = `realmSet$userId`(value)

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var displayName: String?
        get() = `realmGet$displayName`()
        set(value) = `realmSet$displayName`(value)

    var avatarUrl: String?
        get() = `realmGet$avatarUrl`()
        set(value) = `realmSet$avatarUrl`(value)

    var reason: String?
        get() = `realmGet$reason`()
        set(value) = `realmSet$reason`(value)

    /**
     * The property keeps Kotlin's is-prefixed name, and its getter still delegates to
     * realmGet$isDirect.
     */
    var isDirect: Boolean
        get() = `realmGet$isDirect`()
        set(value) = `realmSet$isDirect`(value)

    var membershipStr: String
        get() = `realmGet$membershipStr`()
        set(value) = `realmSet$membershipStr`(value)

    var userTypeStr: String
        get() = `realmGet$userTypeStr`()
        set(value) = `realmSet$userTypeStr`(value)

    var userPresenceEntity: UserPresenceEntity?
        get() = `realmGet$userPresenceEntity`()
        set(value) = `realmSet$userPresenceEntity`(value)

    override fun `realmGet$primaryKey`(): String = _primaryKey

    override fun `realmSet$primaryKey`(value: String) {
        _primaryKey = value
    }

    override fun `realmGet$userId`(): String = _userId

    override fun `realmSet$userId`(value: String) {
        _userId = value
    }

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$displayName`(): String? = _displayName

    override fun `realmSet$displayName`(value: String?) {
        _displayName = value
    }

    override fun `realmGet$avatarUrl`(): String? = _avatarUrl

    override fun `realmSet$avatarUrl`(value: String?) {
        _avatarUrl = value
    }

    override fun `realmGet$reason`(): String? = _reason

    override fun `realmSet$reason`(value: String?) {
        _reason = value
    }

    override fun `realmGet$isDirect`(): Boolean = _isDirect

    override fun `realmSet$isDirect`(value: Boolean) {
        _isDirect = value
    }

    override fun `realmGet$membershipStr`(): String = _membershipStr

    override fun `realmSet$membershipStr`(value: String) {
        _membershipStr = value
    }

    override fun `realmGet$userTypeStr`(): String = _userTypeStr

    override fun `realmSet$userTypeStr`(value: String) {
        _userTypeStr = value
    }

    override fun `realmGet$userPresenceEntity`(): UserPresenceEntity? = _userPresenceEntity

    /**
     * Stores the given reference as is, null included. Assigning null detaches any presence object
     * from this summary without touching that object itself.
     */
    override fun `realmSet$userPresenceEntity`(value: UserPresenceEntity?) {
        _userPresenceEntity = value
    }
}
