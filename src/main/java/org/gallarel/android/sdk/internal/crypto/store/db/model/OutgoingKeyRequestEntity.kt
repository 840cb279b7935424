/*
 * Holds one outgoing key request in the crypto store: its request id, the requested index, the
 * encoded recipients and requested info, a creation timestamp, the room and megolm session ids,
 * the replies, and the request's state as a string. Each property forwards to a
 * realmGet$/realmSet$ pair of the generated proxy interface. Here each pair reads and writes a
 * private backing field, and init passes every constructor value through the setters once the
 * fields have their defaults. The replies are KeyRequestReplyEntity objects held in a RealmList,
 * each a separate record linked from this one.
 */
package org.gallarel.android.sdk.internal.crypto.store.db.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface

/**
 * OutgoingKeyRequestEntity of the crypto store Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class OutgoingKeyRequestEntity(
        requestId: String? = null,
        requestedIndex: Int? = null,
        recipientsData: String? = null,
        requestedInfoStr: String? = null,
        creationTimeStamp: Long? = null,
        roomId: String? = null,
        megolmSessionId: String? = null,
        replies: RealmList<KeyRequestReplyEntity> = RealmList(),
        requestStateStr: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_crypto_store_db_model_OutgoingKeyRequestEntityRealmProxyInterface {

    /**
     * Backing fields for an unmanaged instance. They are declared above init, so their defaults
     * are assigned first and init then overwrites them with the constructor's values.
     */
    private var _requestId: String? = null
    private var _requestedIndex: Int? = null
    private var _recipientsData: String? = null
    private var _requestedInfoStr: String? = null
    private var _creationTimeStamp: Long? = null
    private var _roomId: String? = null
    private var _megolmSessionId: String? = null
    /**
     * replies and requestStateStr are the only non-null values; every other field starts null.
     */
    private var _replies: RealmList<KeyRequestReplyEntity> = RealmList()
    private var _requestStateStr: String = ""

    /**
     * Every value, including the two non-null ones, goes through its setter, so the replies
     * setter's null handling applies to the constructor's argument too.
     */
    init {
        `realmSet$requestId`(requestId)
        `realmSet$requestedIndex`(requestedIndex)
        `realmSet$recipientsData`(recipientsData)
        `realmSet$requestedInfoStr`(requestedInfoStr)
        `realmSet$creationTimeStamp`(creationTimeStamp)
        `realmSet$roomId`(roomId)
        `realmSet$megolmSessionId`(megolmSessionId)
        `realmSet$replies`(replies)
        `realmSet$requestStateStr`(requestStateStr)
    }

    var requestId: String?
        get() = `realmGet$requestId`()
        set(value) = `realmSet$requestId`(value)

    var requestedIndex: Int?
        get() = `realmGet$requestedIndex`()
        set(value) = `realmSet$requestedIndex`(value)

    var recipientsData: String?
        get() = `realmGet$recipientsData`()
        set(value) = `realmSet$recipientsData`(value)

    var requestedInfoStr: String?
        get() = `realmGet$requestedInfoStr`()
        set(value) = `realmSet$requestedInfoStr`(value)

    var creationTimeStamp: Long?
        get() = `realmGet$creationTimeStamp`()
        set(value) = `realmSet$creationTimeStamp`(value)

    var roomId: String?
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var megolmSessionId: String?
        get() = `realmGet$megolmSessionId`()
        set(value) = `realmSet$megolmSessionId`(value)

    var replies: RealmList<KeyRequestReplyEntity>
        get() = `realmGet$replies`()
        set(value) = `realmSet$replies`(value)

    var requestStateStr: String
        get() = `realmGet$requestStateStr`()
        set(value) = `realmSet$requestStateStr`(value)

    override fun `realmGet$requestId`(): String? = _requestId

    override fun `realmSet$requestId`(value: String?) {
        _requestId = value
    }

    override fun `realmGet$requestedIndex`(): Int? = _requestedIndex

    override fun `realmSet$requestedIndex`(value: Int?) {
        _requestedIndex = value
    }

    override fun `realmGet$recipientsData`(): String? = _recipientsData

    override fun `realmSet$recipientsData`(value: String?) {
        _recipientsData = value
    }

    override fun `realmGet$requestedInfoStr`(): String? = _requestedInfoStr

    override fun `realmSet$requestedInfoStr`(value: String?) {
        _requestedInfoStr = value
    }

    override fun `realmGet$creationTimeStamp`(): Long? = _creationTimeStamp

    override fun `realmSet$creationTimeStamp`(value: Long?) {
        _creationTimeStamp = value
    }

    override fun `realmGet$roomId`(): String? = _roomId

    override fun `realmSet$roomId`(value: String?) {
        _roomId = value
    }

    override fun `realmGet$megolmSessionId`(): String? = _megolmSessionId

    override fun `realmSet$megolmSessionId`(value: String?) {
        _megolmSessionId = value
    }

    override fun `realmGet$replies`(): RealmList<KeyRequestReplyEntity> = _replies

    /**
     * The interface's setter accepts a null list, and null becomes a new empty RealmList, so
     * replies never reads null.
     */
    override fun `realmSet$replies`(value: RealmList<KeyRequestReplyEntity>?) {
        _replies = value ?: RealmList()
    }

    override fun `realmGet$requestStateStr`(): String = _requestStateStr

    /**
     * Unlike the replies setter, this one takes no null at all, so requestStateStr always holds a
     * string.
     */
    override fun `realmSet$requestStateStr`(value: String) {
        _requestStateStr = value
    }
}
