package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface

/**
 * ReadMarkerEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class ReadMarkerEntity(
        roomId: String = "",
        eventId: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_ReadMarkerEntityRealmProxyInterface {

    private var _roomId: String = ""
    private var _eventId: String = ""

    init {
        `realmSet$roomId`(roomId)
        `realmSet$eventId`(eventId)
    }

    var roomId: String
        get() = `realmGet$roomId`()
        set(value) = `realmSet$roomId`(value)

    var eventId: String
        get() = `realmGet$eventId`()
        set(value) = `realmSet$eventId`(value)

    override fun `realmGet$roomId`(): String = _roomId

    override fun `realmSet$roomId`(value: String) {
        _roomId = value
    }

    override fun `realmGet$eventId`(): String = _eventId

    override fun `realmSet$eventId`(value: String) {
        _eventId = value
    }
}
