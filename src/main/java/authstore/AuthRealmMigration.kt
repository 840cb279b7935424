package authstore

import io.realm.DynamicRealm
import io.realm.RealmMigration
import timber.log.Timber

/** Migrates the auth database; its schema has had one version so far. */
internal class AuthRealmMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.d("Migrating Auth Realm from $oldVersion to $newVersion")
    }

    companion object {
        const val SCHEMA_VERSION = 1L
    }
}
