package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface

/**
 * PusherDataEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class PusherDataEntity(
        url: String? = null,
        format: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_PusherDataEntityRealmProxyInterface {

    private var _url: String? = null
    private var _format: String? = null

    init {
        `realmSet$url`(url)
        `realmSet$format`(format)
    }

    var url: String?
        get() = `realmGet$url`()
        set(value) = `realmSet$url`(value)

    var format: String?
        get() = `realmGet$format`()
        set(value) = `realmSet$format`(value)

    override fun `realmGet$url`(): String? = _url

    override fun `realmSet$url`(value: String?) {
        _url = value
    }

    override fun `realmGet$format`(): String? = _format

    override fun `realmSet$format`(value: String?) {
        _format = value
    }
}
