package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface

/**
 * RoomAccountDataEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomAccountDataEntity(
        type: String? = null,
        contentStr: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface {

    private var _type: String? = null
    private var _contentStr: String? = null

    init {
        `realmSet$type`(type)
        `realmSet$contentStr`(contentStr)
    }

    var type: String?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)

    var contentStr: String?
        get() = `realmGet$contentStr`()
        set(value) = `realmSet$contentStr`(value)

    override fun `realmGet$type`(): String? = _type

    override fun `realmSet$type`(value: String?) {
        _type = value
    }

    override fun `realmGet$contentStr`(): String? = _contentStr

    override fun `realmSet$contentStr`(value: String?) {
        _contentStr = value
    }
}
