package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface

/**
 * SyncEntity of the session Realm: the token of the last sync batch. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class SyncEntity(
        nextBatch: String? = null
) : RealmObject(), org_gallarel_android_sdk_internal_database_model_SyncEntityRealmProxyInterface {

    private var _nextBatch: String? = null

    init {
        `realmSet$nextBatch`(nextBatch)
    }

    var nextBatch: String?
        get() = `realmGet$nextBatch`()
        set(value) = `realmSet$nextBatch`(value)

    override fun `realmGet$nextBatch`(): String? = _nextBatch

    override fun `realmSet$nextBatch`(value: String?) {
        _nextBatch = value
    }
}
