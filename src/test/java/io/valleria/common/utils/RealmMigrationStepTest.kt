/*
 * Drives Realm schema migrations built on RealmMigrationBase and RealmMigrationStep against files
 * on disk, under Robolectric. Each test first opens a file at an old schema version with one
 * module and closes it, then reopens it at a newer version with another module and a migration, so
 * Realm calls onMigrate with the version stored in the file. Migration records every old version
 * it is handed, and AccountDataStep reshapes the schema to match the account data module. The auth
 * test plants a Timber tree to read the timing line the base logs.
 */
package io.valleria.common.utils

import authstore.AuthRealmMigration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.valleria.auth.database.model.UserAccountDataEntity
import org.gallarel.android.sdk.internal.auth.AuthRealmModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/** Resolve to io.realm.AccountDataRealmModuleMediator and io.realm.GlobalRealmModuleMediator. */
private class AccountDataRealmModule
private class GlobalRealmModule

/** Turns a file of the global module into one of the account data module. */
private class AccountDataStep(realm: DynamicRealm) : RealmMigrationStep(realm, 2) {
    /**
     * Each schema call works whether or not its part is already there (get or create, add if
     * missing, hasField check), so running the step twice gives the same schema as running it
     * once.
     */
    override fun migrateData(realm: DynamicRealm) {
        val schema = realm.schema.get("UserAccountDataEntity") ?: realm.schema.create("UserAccountDataEntity")
        // obsolete is added and removed in the same chain, so it is absent afterwards; contentStr
        // is created required and then made optional.
        schema.addFieldIfMissing("type", String::class.java)
                .apply { if (!hasField("contentStr")) addField("contentStr", String::class.java, FieldAttribute.REQUIRED) }
                .addFieldIfMissing("obsolete", Long::class.java)
                .removeFieldIfExists("obsolete")
                .setFieldRequired("contentStr", false)
    }
}

@RunWith(RobolectricTestRunner::class)
class RealmMigrationStepTest {

    /**
     * The file name ties together the opens of one test; a migration is set only when one is
     * passed in.
     */
    private fun configuration(name: String, version: Long, module: Any, migration: RealmMigrationBase? = null) =
            RealmConfiguration.Builder().name(name).schemaVersion(version).modules(module)
                    .apply { if (migration != null) migration(migration) }.build()

    private class Migration(private val fail: Boolean) : RealmMigrationBase("test", 2) {
        val oldVersions = mutableListOf<Long>()

        override fun onMigrate(realm: DynamicRealm, oldVersion: Long) {
            oldVersions.add(oldVersion)
            // Throws before any schema change, so nothing of this attempt is kept.
            if (fail) throw IllegalStateException("step failed")
            if (oldVersion < 2) {
                // The step runs twice so that a second pass over an already migrated schema must
                // not fail.
                AccountDataStep(realm).run { runMigration(); runMigration() }
            }
        }
    }

    @Test
    fun migrationBuiltFromStepsUpgradesTheFile() {
        Realm.getInstance(configuration("migrate.realm", 1, GlobalRealmModule())).close()
        val migration = Migration(fail = false)

        Realm.getInstance(configuration("migrate.realm", 2, AccountDataRealmModule(), migration)).use { realm ->
            assertEquals(listOf(1L), migration.oldVersions)
            assertEquals(2L, realm.version)
            // Writing contentStr shows the migrated schema is usable through the new module's
            // entity.
            realm.executeTransaction { it.createObject(UserAccountDataEntity::class.java).contentStr = "{}" }
            assertEquals("{}", realm.where(UserAccountDataEntity::class.java).findFirst()!!.contentStr)
        }
    }

    @Test
    fun failingMigrationLeavesTheFileAtItsVersion() {
        Realm.getInstance(configuration("migrate-fail.realm", 1, GlobalRealmModule())).close()

        assertThrows(IllegalStateException::class.java) {
            // The exception thrown in onMigrate comes out of getInstance.
            Realm.getInstance(configuration("migrate-fail.realm", 2, AccountDataRealmModule(), Migration(fail = true)))
        }
        val retry = Migration(fail = false)
        Realm.getInstance(configuration("migrate-fail.realm", 2, AccountDataRealmModule(), retry)).close()
        // The retry is handed 1 again, so the failed attempt left the stored version at 1.
        assertEquals(listOf(1L), retry.oldVersions)
    }

    @Test
    fun theAuthDatabaseMigratesThroughTheLoggedBase() {
        Realm.getInstance(configuration("auth-migrate.realm", 0, AuthRealmModule())).close()
        val logged = mutableListOf<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged.add(message)
            }
        }
        Timber.plant(tree)
        try {
            // Opens the auth file created at version 0 at SCHEMA_VERSION, so the migration runs
            // from 0.
            Realm.getInstance(configuration("auth-migrate.realm", AuthRealmMigration.SCHEMA_VERSION, AuthRealmModule(), AuthRealmMigration()))
                    .use { assertEquals(AuthRealmMigration.SCHEMA_VERSION, it.version) }
        } finally {
            Timber.uproot(tree)
        }
        // The base logs how long each migration took, naming the realm and the two versions.
        assertTrue(logged.any { it.startsWith("Migrating Realm Auth from 0 to 1 took") })
    }
}
