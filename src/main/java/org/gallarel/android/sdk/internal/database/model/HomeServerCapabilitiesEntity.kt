/*
 * Holds four Boolean flags, a nullable string and two Long values. All of them flow from the
 * constructor through realmSet$ into private fields and back out through realmGet$. Every
 * parameter has a default, so HomeServerCapabilitiesEntity() yields all flags false,
 * roomVersionsJson null and both Longs 0. Values are stored as given: nothing here checks that
 * maxUploadFileSize is positive or compares lastUpdatedTimestamp with the clock, so callers decide
 * what 0 or an old time means.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface

/**
 * HomeServerCapabilitiesEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class HomeServerCapabilitiesEntity(
        canChangePassword: Boolean = false,
        canChangeDisplayName: Boolean = false,
        canChangeAvatar: Boolean = false,
        canChange3pid: Boolean = false,
        roomVersionsJson: String? = null,
        maxUploadFileSize: Long = 0L,
        lastUpdatedTimestamp: Long = 0L
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_HomeServerCapabilitiesEntityRealmProxyInterface {

    /**
     * The four flags are non-null and start false, so an entity built without arguments reports
     * false for each of them.
     */
    private var _canChangePassword: Boolean = false
    private var _canChangeDisplayName: Boolean = false
    private var _canChangeAvatar: Boolean = false
    private var _canChange3pid: Boolean = false
    /**
     * The only nullable field here, so roomVersionsJson is the only getter in this class that can
     * return null.
     */
    private var _roomVersionsJson: String? = null
    /**
     * Both Long fields start at 0L and accept any value, negatives included, since the setters
     * below do no range checks.
     */
    private var _maxUploadFileSize: Long = 0L
    private var _lastUpdatedTimestamp: Long = 0L

    /**
     * init runs after the field initializers, so the arguments, not the field defaults, end up
     * stored. Example: HomeServerCapabilitiesEntity(canChangeAvatar = true, maxUploadFileSize =
     * 1024L) leaves canChangeAvatar true, maxUploadFileSize 1024 and the rest at their defaults.
     */
    init {
        `realmSet$canChangePassword`(canChangePassword)
        `realmSet$canChangeDisplayName`(canChangeDisplayName)
        `realmSet$canChangeAvatar`(canChangeAvatar)
        `realmSet$canChange3pid`(canChange3pid)
        `realmSet$roomVersionsJson`(roomVersionsJson)
        `realmSet$maxUploadFileSize`(maxUploadFileSize)
        `realmSet$lastUpdatedTimestamp`(lastUpdatedTimestamp)
    }

    var canChangePassword: Boolean
        get() = `realmGet$canChangePassword`()
        set(value) = `realmSet$canChangePassword`(value)

    var canChangeDisplayName: Boolean
        get() = `realmGet$canChangeDisplayName`()
        set(value) = `realmSet$canChangeDisplayName`(value)

    var canChangeAvatar: Boolean
        get() = `realmGet$canChangeAvatar`()
        set(value) = `realmSet$canChangeAvatar`(value)

    var canChange3pid: Boolean
        get() = `realmGet$canChange3pid`()
        set(value) = `realmSet$canChange3pid`(value)

    var roomVersionsJson: String?
        get() = `realmGet$roomVersionsJson`()
        set(value) = `realmSet$roomVersionsJson`(value)

    var maxUploadFileSize: Long
        get() = `realmGet$maxUploadFileSize`()
        set(value) = `realmSet$maxUploadFileSize`(value)

    var lastUpdatedTimestamp: Long
        get() = `realmGet$lastUpdatedTimestamp`()
        set(value) = `realmSet$lastUpdatedTimestamp`(value)

    override fun `realmGet$canChangePassword`(): Boolean = _canChangePassword

    override fun `realmSet$canChangePassword`(value: Boolean) {
        _canChangePassword = value
    }

    override fun `realmGet$canChangeDisplayName`(): Boolean = _canChangeDisplayName

    override fun `realmSet$canChangeDisplayName`(value: Boolean) {
        _canChangeDisplayName = value
    }

    override fun `realmGet$canChangeAvatar`(): Boolean = _canChangeAvatar

    override fun `realmSet$canChangeAvatar`(value: Boolean) {
        _canChangeAvatar = value
    }

    override fun `realmGet$canChange3pid`(): Boolean = _canChange3pid

    override fun `realmSet$canChange3pid`(value: Boolean) {
        _canChange3pid = value
    }

    override fun `realmGet$roomVersionsJson`(): String? = _roomVersionsJson

    override fun `realmSet$roomVersionsJson`(value: String?) {
        _roomVersionsJson = value
    }

    override fun `realmGet$maxUploadFileSize`(): Long = _maxUploadFileSize

    override fun `realmSet$maxUploadFileSize`(value: Long) {
        _maxUploadFileSize = value
    }

    /**
     * Plain read of the stored Long; no unit conversion happens in this class.
     */
    override fun `realmGet$lastUpdatedTimestamp`(): Long = _lastUpdatedTimestamp

    override fun `realmSet$lastUpdatedTimestamp`(value: Long) {
        _lastUpdatedTimestamp = value
    }
}
