/*
 * Records, as a Realm object, which event is current for a given room, type and state key.
 * eventId, roomId, type and stateKey are non-null strings, and root optionally links the
 * EventEntity itself. Each property calls its realmGet$/realmSet$ method, which here reads or
 * writes a private field. The init block routes the constructor arguments through those setters.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface

/**
 * CurrentStateEventEntity of the session Realm: the current state event of a type and state key in a room. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class CurrentStateEventEntity(
        eventId: String = "",
        root: EventEntity? = null,
        roomId: String = "",
        type: String = "",
        stateKey: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_CurrentStateEventEntityRealmProxyInterface {

    /**
     * The non-null fields start as empty strings, so an object built with no arguments still
     * satisfies their types. root is the only nullable field.
     */
    private var _eventId: String = ""
    private var _root: EventEntity? = null
    private var _roomId: String = ""
    private var _type: String = ""
    private var _stateKey: String = ""

    /**
     * This block runs after the field initializers above because Kotlin follows source order. If
     * it were moved above them, its values would be overwritten.
     */
    init {
        `realmSet$eventId`(eventId)
        `realmSet$root`(root)
        `realmSet$roomId`(roomId)
        `realmSet$type`(type)
        `realmSet$stateKey`(stateKey)
    }

    var eventId: String
        get() = `realmGet$eventId`()
        set(value) = `realmSet$eventId`(value)

    var root: EventEntity?
        get() = `realmGet$root`()
        set(value) = `realmSet$root`(value)

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var type: String
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)

    var stateKey: String
        get() = `realmGet$stateKey`()
        set(value) = `realmSet$stateKey`(value)

    override fun `realmGet$eventId`(): String = _eventId

    override fun `realmSet$eventId`(value: String) {
        _eventId = value
    }

    override fun `realmGet$root`(): EventEntity? = _root

    override fun `realmSet$root`(value: EventEntity?) {
        _root = value
    }

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$type`(): String = _type

    override fun `realmSet$type`(value: String) {
        _type = value
    }

    override fun `realmGet$stateKey`(): String = _stateKey

    override fun `realmSet$stateKey`(value: String) {
        _stateKey = value
    }
}
