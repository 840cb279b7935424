package org.gallarel.android.sdk.internal.database.model

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface

/**
 * RoomAccountDataEntity of the session Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class RoomAccountDataEntity : RealmObject(), org_gallarel_android_sdk_internal_database_model_RoomAccountDataEntityRealmProxyInterface
