package io.valleria.auth.database.query

import io.realm.Realm
import io.valleria.auth.database.model.UserAccountDataEntity

/** Removes every account data entry of the given type. */
internal fun UserAccountDataEntity.Companion.delete(realm: Realm, type: String) {
    realm.where(UserAccountDataEntity::class.java).equalTo("type", type).findAll().deleteAllFromRealm()
}
