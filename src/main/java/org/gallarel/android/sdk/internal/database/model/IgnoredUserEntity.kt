package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface

/**
 * IgnoredUserEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class IgnoredUserEntity(
        userId: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_IgnoredUserEntityRealmProxyInterface {

    private var _userId: String = ""

    init {
        `realmSet$userId`(userId)
    }

    var userId: String
        get() = `realmGet$userId`()
        set(value) = `realmSet$userId`(value)

    override fun `realmGet$userId`(): String = _userId

    override fun `realmSet$userId`(value: String) {
        _userId = value
    }
}
