package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface

/**
 * KnownServerUrlEntity of the global Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class KnownServerUrlEntity(
        url: String = ""
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_KnownServerUrlEntityRealmProxyInterface {

    private var _url: String = ""

    init {
        `realmSet$url`(url)
    }

    var url: String
        get() = `realmGet$url`()
        set(value) = `realmSet$url`(value)

    override fun `realmGet$url`(): String = _url

    override fun `realmSet$url`(value: String) {
        _url = value
    }
}
