package migration

import io.realm.DynamicRealm
import io.valleria.common.utils.RealmMigrationBase

/** The migration of the identity database: its first schema is the one it has. */
class RealmStoreMigration : RealmMigrationBase("Identity", SCHEMA_VERSION) {
    override fun onMigrate(realm: DynamicRealm, oldVersion: Long) = Unit

    companion object {
        const val SCHEMA_VERSION = 1L
    }
}
