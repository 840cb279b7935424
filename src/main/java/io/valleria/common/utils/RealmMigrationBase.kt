package io.valleria.common.utils

import io.realm.DynamicRealm
import io.realm.RealmMigration
import timber.log.Timber

/**
 * Every migration class should inherit from [RealmMigrationBase]
 * so that each migration and its duration are logged.
 * Override [onMigrate] to write the migration code.
 */
abstract class RealmMigrationBase(
    private val dbName: String,
    val version: Long
) : RealmMigration {
    /**
     * Only oldVersion is passed, so implementations must pick their steps from it.
     */
    abstract fun onMigrate(realm: DynamicRealm, oldVersion: Long)

    /**
     * This only adds logging. If onMigrate throws, the exception propagates and the end message is
     * not logged.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        Timber.d("Migrating Realm $dbName from $oldVersion to $newVersion")
        val startTime = System.currentTimeMillis()
        onMigrate(realm, oldVersion)
        val duration = System.currentTimeMillis() - startTime
        Timber.d("Migrating Realm $dbName from $oldVersion to $newVersion took $duration ms.")
    }
}
