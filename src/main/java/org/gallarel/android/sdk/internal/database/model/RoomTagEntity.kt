package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface

/**
 * RoomTagEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomTagEntity(
        tagName: String = "",
        tagOrder: Double? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomTagEntityRealmProxyInterface {

    private var _tagName: String = ""
    private var _tagOrder: Double? = null

    init {
        `realmSet$tagName`(tagName)
        `realmSet$tagOrder`(tagOrder)
    }

    var tagName: String
        get() = `realmGet$tagName`()
        set(value) = `realmSet$tagName`(value)

    var tagOrder: Double?
        get() = `realmGet$tagOrder`()
        set(value) = `realmSet$tagOrder`(value)

    override fun `realmGet$tagName`(): String = _tagName

    override fun `realmSet$tagName`(value: String) {
        _tagName = value
    }

    override fun `realmGet$tagOrder`(): Double? = _tagOrder

    override fun `realmSet$tagOrder`(value: Double?) {
        _tagOrder = value
    }
}
