/*
 * Database row of the pending login or registration, with one field for each value of
 * PendingSessionData; the homeserver config, reset-password data and 3PID data are held as
 * strings. Every public property reads and writes through its realmGet$/realmSet$ method. On an
 * unmanaged object those methods use the private backing fields, and on a managed one the proxy's
 * overrides use the database.
 */
package org.gallarel.android.sdk.internal.auth.db

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface

/**
 * PendingSessionEntity of the auth Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class PendingSessionEntity(
        homeServerConnectionConfigJson: String = "",
        clientSecret: String = "",
        sendAttempt: Int = 0,
        resetPasswordDataJson: String? = null,
        currentSession: String? = null,
        isRegistrationStarted: Boolean = false,
        currentThreePidDataJson: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_auth_db_PendingSessionEntityRealmProxyInterface {

    /**
     * Declared above the init block so their initializers run first; if init came before them,
     * these defaults would overwrite the constructor arguments.
     */
    private var _homeServerConnectionConfigJson: String = ""
    private var _clientSecret: String = ""
    private var _sendAttempt: Int = 0
    private var _resetPasswordDataJson: String? = null
    private var _currentSession: String? = null
    private var _isRegistrationStarted: Boolean = false
    private var _currentThreePidDataJson: String? = null

    /**
     * Every parameter has a default, so Kotlin also emits the no-argument constructor Realm needs,
     * and that constructor runs this block with the defaults.
     */
    init {
        `realmSet$homeServerConnectionConfigJson`(homeServerConnectionConfigJson)
        `realmSet$clientSecret`(clientSecret)
        `realmSet$sendAttempt`(sendAttempt)
        `realmSet$resetPasswordDataJson`(resetPasswordDataJson)
        `realmSet$currentSession`(currentSession)
        `realmSet$isRegistrationStarted`(isRegistrationStarted)
        `realmSet$currentThreePidDataJson`(currentThreePidDataJson)
    }

    /**
     * Each property only forwards to its accessor pair; a new stored value needs a backing field,
     * an accessor pair matching the proxy interface, a property and an init line.
     */
    var homeServerConnectionConfigJson: String
        get() = `realmGet$homeServerConnectionConfigJson`()
        set(value) = `realmSet$homeServerConnectionConfigJson`(value)

    var clientSecret: String
        get() = `realmGet$clientSecret`()
        set(value) = `realmSet$clientSecret`(value)

    /**
     * The 3PID send attempt count, stored so it keeps growing across restarts.
     */
    var sendAttempt: Int
        get() = `realmGet$sendAttempt`()
        set(value) = `realmSet$sendAttempt`(value)

    /**
     * Nullable like the PendingSessionData value it holds, so a missing reset-password step is
     * stored as null.
     */
    var resetPasswordDataJson: String?
        get() = `realmGet$resetPasswordDataJson`()
        set(value) = `realmSet$resetPasswordDataJson`(value)

    var currentSession: String?
        get() = `realmGet$currentSession`()
        set(value) = `realmSet$currentSession`(value)

    var isRegistrationStarted: Boolean
        get() = `realmGet$isRegistrationStarted`()
        set(value) = `realmSet$isRegistrationStarted`(value)

    var currentThreePidDataJson: String?
        get() = `realmGet$currentThreePidDataJson`()
        set(value) = `realmSet$currentThreePidDataJson`(value)

    /**
     * Plain reads and writes of the backing fields, used while unmanaged; the generated proxy
     * overrides them for a managed object.
     */
    override fun `realmGet$homeServerConnectionConfigJson`(): String = _homeServerConnectionConfigJson

    override fun `realmSet$homeServerConnectionConfigJson`(value: String) {
        _homeServerConnectionConfigJson = value
    }

    override fun `realmGet$clientSecret`(): String = _clientSecret

    override fun `realmSet$clientSecret`(value: String) {
        _clientSecret = value
    }

    override fun `realmGet$sendAttempt`(): Int = _sendAttempt

    override fun `realmSet$sendAttempt`(value: Int) {
        _sendAttempt = value
    }

    override fun `realmGet$resetPasswordDataJson`(): String? = _resetPasswordDataJson

    override fun `realmSet$resetPasswordDataJson`(value: String?) {
        _resetPasswordDataJson = value
    }

    override fun `realmGet$currentSession`(): String? = _currentSession

    override fun `realmSet$currentSession`(value: String?) {
        _currentSession = value
    }

    override fun `realmGet$isRegistrationStarted`(): Boolean = _isRegistrationStarted

    override fun `realmSet$isRegistrationStarted`(value: Boolean) {
        _isRegistrationStarted = value
    }

    override fun `realmGet$currentThreePidDataJson`(): String? = _currentThreePidDataJson

    override fun `realmSet$currentThreePidDataJson`(value: String?) {
        _currentThreePidDataJson = value
    }
}
