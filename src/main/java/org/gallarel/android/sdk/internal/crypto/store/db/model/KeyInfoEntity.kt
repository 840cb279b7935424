/*
 * Holds one key's record in the crypto store: its public key in base64, a list of usage strings,
 * its signatures as one string, and a trust level. Each property forwards to a realmGet$/realmSet$
 * pair of the generated proxy interface, which here stores into a private backing field. init
 * passes the constructor's values through those setters after the fields have their defaults.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface

/**
 * KeyInfoEntity of the crypto store Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class KeyInfoEntity(
        publicKeyBase64: String? = null,
        usages: RealmList<String> = RealmList(),
        signatures: String? = null,
        trustLevelEntity: TrustLevelEntity? = null
) : RealmObject(), org_gallarel_android_sdk_internal_crypto_store_db_model_KeyInfoEntityRealmProxyInterface {

    private var _publicKeyBase64: String? = null
    /**
     * The only non-null value: the field starts as an empty list, and the setter keeps it that
     * way.
     */
    private var _usages: RealmList<String> = RealmList()
    private var _signatures: String? = null
    private var _trustLevelEntity: TrustLevelEntity? = null

    init {
        `realmSet$publicKeyBase64`(publicKeyBase64)
        `realmSet$usages`(usages)
        `realmSet$signatures`(signatures)
        `realmSet$trustLevelEntity`(trustLevelEntity)
    }

    var publicKeyBase64: String?
        get() = `realmGet$publicKeyBase64`()
        set(value) = `realmSet$publicKeyBase64`(value)

    var usages: RealmList<String>
        get() = `realmGet$usages`()
        set(value) = `realmSet$usages`(value)

    var signatures: String?
        get() = `realmGet$signatures`()
        set(value) = `realmSet$signatures`(value)

    var trustLevelEntity: TrustLevelEntity?
        get() = `realmGet$trustLevelEntity`()
        set(value) = `realmSet$trustLevelEntity`(value)

    override fun `realmGet$publicKeyBase64`(): String? = _publicKeyBase64

    override fun `realmSet$publicKeyBase64`(value: String?) {
        _publicKeyBase64 = value
    }

    override fun `realmGet$usages`(): RealmList<String> = _usages

    /**
     * The interface's setter accepts a null list, but the property is non-null, so null is
     * replaced by a new empty RealmList. Reading usages after setting null gives an empty list,
     * never null.
     */
    override fun `realmSet$usages`(value: RealmList<String>?) {
        _usages = value ?: RealmList()
    }

    override fun `realmGet$signatures`(): String? = _signatures

    override fun `realmSet$signatures`(value: String?) {
        _signatures = value
    }

    override fun `realmGet$trustLevelEntity`(): TrustLevelEntity? = _trustLevelEntity

    override fun `realmSet$trustLevelEntity`(value: TrustLevelEntity?) {
        _trustLevelEntity = value
    }
}
