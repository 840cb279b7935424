/*
 * Database row of one logged-in session: its ids, the credentials and homeserver config held as
 * strings, and whether the token is valid. Public properties go through realmGet$/realmSet$. Those
 * are backed by the private fields on an unmanaged object and by the proxy's overrides on a
 * managed one.
 */
package org.gallarel.android.sdk.internal.auth.db

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface

/**
 * SessionParamsEntity of the auth Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class SessionParamsEntity(
        sessionId: String = "",
        userId: String = "",
        credentialsJson: String = "",
        homeServerConnectionConfigJson: String = "",
        isTokenValid: Boolean = false
) : RealmObject(), org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface {

    /**
     * Declared above init so their defaults are set before init writes the constructor arguments;
     * in the other order the defaults would win.
     */
    private var _sessionId: String = ""
    private var _userId: String = ""
    private var _credentialsJson: String = ""
    private var _homeServerConnectionConfigJson: String = ""
    private var _isTokenValid: Boolean = false

    /**
     * All parameters have defaults, so Kotlin also emits the no-argument constructor Realm calls,
     * which runs this block with those defaults.
     */
    init {
        `realmSet$sessionId`(sessionId)
        `realmSet$userId`(userId)
        `realmSet$credentialsJson`(credentialsJson)
        `realmSet$homeServerConnectionConfigJson`(homeServerConnectionConfigJson)
        `realmSet$isTokenValid`(isTokenValid)
    }

    var sessionId: String
        get() = `realmGet$sessionId`()
        set(value) = `realmSet$sessionId`(value)

    var userId: String
        get() = `realmGet$userId`()
        set(value) = `realmSet$userId`(value)

    var credentialsJson: String
        get() = `realmGet$credentialsJson`()
        set(value) = `realmSet$credentialsJson`(value)

    var homeServerConnectionConfigJson: String
        get() = `realmGet$homeServerConnectionConfigJson`()
        set(value) = `realmSet$homeServerConnectionConfigJson`(value)

    var isTokenValid: Boolean
        get() = `realmGet$isTokenValid`()
        set(value) = `realmSet$isTokenValid`(value)

    /**
     * Used directly only while unmanaged; a managed proxy overrides these to read and write the
     * stored row.
     */
    override fun `realmGet$sessionId`(): String = _sessionId

    override fun `realmSet$sessionId`(value: String) {
        _sessionId = value
    }

    override fun `realmGet$userId`(): String = _userId

    override fun `realmSet$userId`(value: String) {
        _userId = value
    }

    override fun `realmGet$credentialsJson`(): String = _credentialsJson

    override fun `realmSet$credentialsJson`(value: String) {
        _credentialsJson = value
    }

    override fun `realmGet$homeServerConnectionConfigJson`(): String = _homeServerConnectionConfigJson

    override fun `realmSet$homeServerConnectionConfigJson`(value: String) {
        _homeServerConnectionConfigJson = value
    }

    override fun `realmGet$isTokenValid`(): Boolean = _isTokenValid

    override fun `realmSet$isTokenValid`(value: Boolean) {
        _isTokenValid = value
    }
}
