package migration

import io.realm.DynamicRealm
import io.realm.RealmMigration

/** The migration of the identity database: its first schema is the one it has. */
class RealmStoreMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) = Unit

    companion object {
        const val SCHEMA_VERSION = 1L
    }
}
