package org.gallarel.android.sdk.internal.auth.db

import io.realm.RealmObject
import io.realm.org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface

/**
 * SessionParamsEntity of the auth Realm. Its values go through realmGet$/realmSet$, which the generated proxy
 * overrides for a managed object (the shape that Realm's bytecode transformer gives a model class).
 */
internal open class SessionParamsEntity : RealmObject(), org_gallarel_android_sdk_internal_auth_db_SessionParamsEntityRealmProxyInterface
