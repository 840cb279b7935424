/*
 * Stores one validation that is under way: the value it is for, the client secret, the send
 * attempt and the sid the identity server returned. Each property reads and writes through its
 * realmGet$/realmSet$ pair, which on an unmanaged object reach the private backing fields. The
 * default arguments give the class the no-argument constructor that Realm requires of a model
 * class.
 */
package org.gallarel.android.sdk.internal.session.identity.db

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface

/**
 * IdentityPendingBindingEntity of the identity Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class IdentityPendingBindingEntity(
        solsaFen: String = "",
        clientSecret: String = "",
        sendAttempt: Int = 0,
        sid: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_session_identity_db_IdentityPendingBindingEntityRealmProxyInterface {

    /**
     * Backing fields for an unmanaged object. They start empty or zero, and init then sets them
     * from the constructor arguments.
     */
    private var _solsaFen: String = ""
    private var _clientSecret: String = ""
    private var _sendAttempt: Int = 0
    private var _sid: String = ""

    /**
     * Constructor values go through the setters rather than straight to the fields, which is the
     * same path every later write takes.
     */
    init {
        `realmSet$solsaFen`(solsaFen)
        `realmSet$clientSecret`(clientSecret)
        `realmSet$sendAttempt`(sendAttempt)
        `realmSet$sid`(sid)
    }

    /**
     * All four properties follow this pattern: a read or write on a managed object goes through
     * the proxy's overriding realmGet$ or realmSet$ instead of the fields.
     */
    var solsaFen: String
        get() = `realmGet$solsaFen`()
        set(value) = `realmSet$solsaFen`(value)

    var clientSecret: String
        get() = `realmGet$clientSecret`()
        set(value) = `realmSet$clientSecret`(value)

    var sendAttempt: Int
        get() = `realmGet$sendAttempt`()
        set(value) = `realmSet$sendAttempt`(value)

    var sid: String
        get() = `realmGet$sid`()
        set(value) = `realmSet$sid`(value)

    override fun `realmGet$solsaFen`(): String = _solsaFen

    override fun `realmSet$solsaFen`(value: String) {
        _solsaFen = value
    }

    override fun `realmGet$clientSecret`(): String = _clientSecret

    override fun `realmSet$clientSecret`(value: String) {
        _clientSecret = value
    }

    override fun `realmGet$sendAttempt`(): Int = _sendAttempt

    override fun `realmSet$sendAttempt`(value: Int) {
        _sendAttempt = value
    }

    override fun `realmGet$sid`(): String = _sid

    override fun `realmSet$sid`(value: String) {
        _sid = value
    }
}
