package io.valleria.auth.database.model

import io.realm.RealmObject
import io.realm.io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface

/**
 * UserAccountDataEntity of the account data Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class UserAccountDataEntity(
        type: String? = null,
        contentStr: String? = null
) : RealmObject(), io_valleria_auth_database_model_UserAccountDataEntityRealmProxyInterface {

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

    companion object
}
