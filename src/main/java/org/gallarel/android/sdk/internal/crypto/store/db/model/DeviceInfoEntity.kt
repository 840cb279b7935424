/*
 * Holds one device's record in the crypto store: its ids, identity key, blocked flag, JSON-encoded
 * algorithms, keys, signatures and unsigned data, a trust level, and the local time it was first
 * seen. Each public property reads and writes through a realmGet$/realmSet$ pair of the generated
 * proxy interface. In this class those methods store into private backing fields, so an unmanaged
 * instance keeps its own values. The constructor's arguments go in through the setters in init,
 * after the backing fields have their defaults.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface

/**
 * DeviceInfoEntity of the crypto store Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class DeviceInfoEntity(
        primaryKey: String = "",
        deviceId: String? = null,
        identityKey: String? = null,
        userId: String? = null,
        isBlocked: Boolean? = null,
        algorithmListJson: String? = null,
        keysMapJson: String? = null,
        signatureMapJson: String? = null,
        unsignedMapJson: String? = null,
        trustLevelEntity: TrustLevelEntity? = null,
        firstTimeSeenLocalTs: Long? = null
) : RealmObject(), org_gallarel_android_sdk_internal_crypto_store_db_model_DeviceInfoEntityRealmProxyInterface {

    /**
     * Backing storage for an unmanaged instance; each realmGet$/realmSet$ override below reads or
     * writes one of these. They are declared above init, so their defaults are assigned first and
     * init then overwrites them with the constructor's values. Moving them below init would reset
     * every value to its default.
     */
    private var _primaryKey: String = ""
    private var _deviceId: String? = null
    private var _identityKey: String? = null
    private var _userId: String? = null
    private var _isBlocked: Boolean? = null
    private var _algorithmListJson: String? = null
    private var _keysMapJson: String? = null
    private var _signatureMapJson: String? = null
    private var _unsignedMapJson: String? = null
    private var _trustLevelEntity: TrustLevelEntity? = null
    private var _firstTimeSeenLocalTs: Long? = null

    /**
     * The constructor's values go through the setters rather than straight into the fields, so an
     * override of a realmSet$ method also receives them. With the default arguments, every
     * nullable value starts null.
     */
    init {
        `realmSet$primaryKey`(primaryKey)
        `realmSet$deviceId`(deviceId)
        `realmSet$identityKey`(identityKey)
        `realmSet$userId`(userId)
        `realmSet$isBlocked`(isBlocked)
        `realmSet$algorithmListJson`(algorithmListJson)
        `realmSet$keysMapJson`(keysMapJson)
        `realmSet$signatureMapJson`(signatureMapJson)
        `realmSet$unsignedMapJson`(unsignedMapJson)
        `realmSet$trustLevelEntity`(trustLevelEntity)
        `realmSet$firstTimeSeenLocalTs`(firstTimeSeenLocalTs)
    }

    /**
     * Each property below keeps no state of its own. It forwards to the matching
     * realmGet$/realmSet$ pair, so whichever implementation of that pair is in force decides where
     * the value lives.
     */
    var primaryKey: String
        get() = `realmGet$primaryKey`()
        set(value) = `realmSet$primaryKey`(value)

    var deviceId: String?
        get() = `realmGet$deviceId`()
        set(value) = `realmSet$deviceId`(value)

    var identityKey: String?
        get() = `realmGet$identityKey`()
        set(value) = `realmSet$identityKey`(value)

    var userId: String?
        get() = `realmGet$userId`()
        set(value) = `realmSet$userId`(value)

    /**
     * A nullable Boolean: null, the default, is a third value next to true and false, so callers
     * need a comparison such as == true or a default to test it.
     */
    var isBlocked: Boolean?
        get() = `realmGet$isBlocked`()
        set(value) = `realmSet$isBlocked`(value)

    var algorithmListJson: String?
        get() = `realmGet$algorithmListJson`()
        set(value) = `realmSet$algorithmListJson`(value)

    var keysMapJson: String?
        get() = `realmGet$keysMapJson`()
        set(value) = `realmSet$keysMapJson`(value)

    var signatureMapJson: String?
        get() = `realmGet$signatureMapJson`()
        set(value) = `realmSet$signatureMapJson`(value)

    var unsignedMapJson: String?
        get() = `realmGet$unsignedMapJson`()
        set(value) = `realmSet$unsignedMapJson`(value)

    var trustLevelEntity: TrustLevelEntity?
        get() = `realmGet$trustLevelEntity`()
        set(value) = `realmSet$trustLevelEntity`(value)

    var firstTimeSeenLocalTs: Long?
        get() = `realmGet$firstTimeSeenLocalTs`()
        set(value) = `realmSet$firstTimeSeenLocalTs`(value)

    /**
     * Read-only, since there is no realmSet$users. This class's realmGet$users returns null, so an
     * instance of this class reads null here.
     */
    val users: RealmResults<UserEntity>?
        get() = `realmGet$users`()

    override fun `realmGet$primaryKey`(): String = _primaryKey

    override fun `realmSet$primaryKey`(value: String) {
        _primaryKey = value
    }

    override fun `realmGet$deviceId`(): String? = _deviceId

    override fun `realmSet$deviceId`(value: String?) {
        _deviceId = value
    }

    override fun `realmGet$identityKey`(): String? = _identityKey

    override fun `realmSet$identityKey`(value: String?) {
        _identityKey = value
    }

    override fun `realmGet$userId`(): String? = _userId

    override fun `realmSet$userId`(value: String?) {
        _userId = value
    }

    override fun `realmGet$isBlocked`(): Boolean? = _isBlocked

    override fun `realmSet$isBlocked`(value: Boolean?) {
        _isBlocked = value
    }

    override fun `realmGet$algorithmListJson`(): String? = _algorithmListJson

    override fun `realmSet$algorithmListJson`(value: String?) {
        _algorithmListJson = value
    }

    override fun `realmGet$keysMapJson`(): String? = _keysMapJson

    override fun `realmSet$keysMapJson`(value: String?) {
        _keysMapJson = value
    }

    override fun `realmGet$signatureMapJson`(): String? = _signatureMapJson

    override fun `realmSet$signatureMapJson`(value: String?) {
        _signatureMapJson = value
    }

    override fun `realmGet$unsignedMapJson`(): String? = _unsignedMapJson

    override fun `realmSet$unsignedMapJson`(value: String?) {
        _unsignedMapJson = value
    }

    override fun `realmGet$trustLevelEntity`(): TrustLevelEntity? = _trustLevelEntity

    override fun `realmSet$trustLevelEntity`(value: TrustLevelEntity?) {
        _trustLevelEntity = value
    }

    override fun `realmGet$firstTimeSeenLocalTs`(): Long? = _firstTimeSeenLocalTs

    override fun `realmSet$firstTimeSeenLocalTs`(value: Long?) {
        _firstTimeSeenLocalTs = value
    }

    override fun `realmGet$users`(): RealmResults<UserEntity>? = null
}
