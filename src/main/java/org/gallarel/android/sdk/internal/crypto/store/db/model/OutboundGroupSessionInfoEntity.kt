/*
 * Holds an outbound group session's record in the crypto store: its serialized session data, a
 * creation time, and whether history should be shared. Each property forwards to a
 * realmGet$/realmSet$ pair that stores into a private backing field, and init feeds the
 * constructor's values through the setters.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface

/**
 * OutboundGroupSessionInfoEntity of the crypto store Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class OutboundGroupSessionInfoEntity(
        serializedOutboundSessionData: String? = null,
        creationTime: Long? = null,
        shouldShareHistory: Boolean = false
) : RealmObject(), org_gallarel_android_sdk_internal_crypto_store_db_model_OutboundGroupSessionInfoEntityRealmProxyInterface {

    private var _serializedOutboundSessionData: String? = null
    private var _creationTime: Long? = null
    /**
     * Unlike the other two values this one is non-null, so an instance built with no arguments
     * reads false here rather than null.
     */
    private var _shouldShareHistory: Boolean = false

    /**
     * Runs after the three field initialisers above, so the constructor's values replace the
     * defaults and not the reverse.
     */
    init {
        `realmSet$serializedOutboundSessionData`(serializedOutboundSessionData)
        `realmSet$creationTime`(creationTime)
        `realmSet$shouldShareHistory`(shouldShareHistory)
    }

    var serializedOutboundSessionData: String?
        get() = `realmGet$serializedOutboundSessionData`()
        set(value) = `realmSet$serializedOutboundSessionData`(value)

    var creationTime: Long?
        get() = `realmGet$creationTime`()
        set(value) = `realmSet$creationTime`(value)

    var shouldShareHistory: Boolean
        get() = `realmGet$shouldShareHistory`()
        set(value) = `realmSet$shouldShareHistory`(value)

    override fun `realmGet$serializedOutboundSessionData`(): String? = _serializedOutboundSessionData

    override fun `realmSet$serializedOutboundSessionData`(value: String?) {
        _serializedOutboundSessionData = value
    }

    override fun `realmGet$creationTime`(): Long? = _creationTime

    override fun `realmSet$creationTime`(value: Long?) {
        _creationTime = value
    }

    override fun `realmGet$shouldShareHistory`(): Boolean = _shouldShareHistory

    override fun `realmSet$shouldShareHistory`(value: Boolean) {
        _shouldShareHistory = value
    }
}
