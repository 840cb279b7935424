package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface

/**
 * BreadcrumbsEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class BreadcrumbsEntity(
        recentRoomIds: RealmList<String> = RealmList()
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_BreadcrumbsEntityRealmProxyInterface {

    private var _recentRoomIds: RealmList<String> = RealmList()

    init {
        `realmSet$recentRoomIds`(recentRoomIds)
    }

    var recentRoomIds: RealmList<String>
        get() = `realmGet$recentRoomIds`()
        set(value) = `realmSet$recentRoomIds`(value)

    override fun `realmGet$recentRoomIds`(): RealmList<String> = _recentRoomIds

    override fun `realmSet$recentRoomIds`(value: RealmList<String>?) {
        _recentRoomIds = value ?: RealmList()
    }
}
