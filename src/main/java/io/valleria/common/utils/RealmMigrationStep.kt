/*
 * Base for one schema migration step on a DynamicRealm. Subclasses put their changes in
 * migrateData, and callers run them through runMigration, which logs the file name, the target
 * version and the elapsed milliseconds around the call. Each schema helper checks the current
 * state first and skips the change when it already holds. This lets a step run on a partly
 * migrated schema. The helpers return the schema, so calls can be chained.
 */
package io.valleria.common.utils

import io.realm.DynamicRealm
import io.realm.RealmObjectSchema
import timber.log.Timber

/**
 * A convenience class for writing migrations.
 * @param realm current realm
 * @param version up-migrating to, after previous migrations
 */
abstract class RealmMigrationStep(
    private val realm: DynamicRealm,
    val version: Int,
) {

    abstract fun migrateData(realm: DynamicRealm)

    fun runMigration() {
        Timber.d("Migrate ${realm.configuration.realmFileName} to $version")
        val startTime = System.currentTimeMillis()
        migrateData(realm)
        val duration = System.currentTimeMillis() - startTime
        Timber.d("Migrate ${realm.configuration.realmFileName} to $version took $duration ms.")
    }

    fun RealmObjectSchema.addFieldIfMissing(fieldName: String, fieldType: Class<*>) = apply {
        if (!this.hasField(fieldName)) {
            this.addField(fieldName, fieldType)
        }
    }

    fun RealmObjectSchema.removeFieldIfExists(fieldName: String) = apply {
        if (this.hasField(fieldName)) {
            this.removeField(fieldName)
        }
    }

    fun RealmObjectSchema.setFieldRequired(fieldName: String, required: Boolean) = apply {
        if (required != this.isRequired(fieldName)) {
            this.setRequired(fieldName, required)
        }
    }
}
