package org.gallarel.android.sdk.internal.crypto.store.db.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * UserEntity of the crypto store Realm, as its device records link it.
 */
internal open class UserEntity(
        var devices: RealmList<DeviceInfoEntity> = RealmList()
) : RealmObject()
