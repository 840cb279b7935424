/*
 * Stores three nullable strings, type, subType and data, as a Realm model whose public properties
 * never touch the private fields directly but call the realmGet$/realmSet$ methods of the proxy
 * interface. Constructor arguments reach the fields through those same setters in the init block,
 * so an unmanaged instance keeps them in _type, _subType and _data.
 */
package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface

/**
 * AppConfigEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class AppConfigEntity(
        type: String? = null,
        subType: String? = null,
        data: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_AppConfigEntityRealmProxyInterface {

    private var _type: String? = null
    private var _subType: String? = null
    private var _data: String? = null

    /**
     * This block must stay below the field declarations. Kotlin runs field initializers and init
     * blocks in source order, so a field initializer placed after it would reset each value to
     * null.
     */
    init {
        `realmSet$type`(type)
        `realmSet$subType`(subType)
        `realmSet$data`(data)
    }

    var type: String?
        get() = `realmGet$type`()
        set(value) = `realmSet$type`(value)

    var subType: String?
        get() = `realmGet$subType`()
        set(value) = `realmSet$subType`(value)

    var data: String?
        get() = `realmGet$data`()
        set(value) = `realmSet$data`(value)

    override fun `realmGet$type`(): String? = _type

    override fun `realmSet$type`(value: String?) {
        _type = value
    }

    override fun `realmGet$subType`(): String? = _subType

    override fun `realmSet$subType`(value: String?) {
        _subType = value
    }

    override fun `realmGet$data`(): String? = _data

    override fun `realmSet$data`(value: String?) {
        _data = value
    }

    companion object
}
