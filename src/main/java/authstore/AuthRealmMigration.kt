package authstore

import io.realm.DynamicRealm
import io.valleria.common.utils.RealmMigrationBase

/** Migrates the auth database; its schema has had one version so far. */
internal class AuthRealmMigration : RealmMigrationBase("Auth", SCHEMA_VERSION) {
    override fun onMigrate(realm: DynamicRealm, oldVersion: Long) = Unit

    companion object {
        const val SCHEMA_VERSION = 1L
    }
}
