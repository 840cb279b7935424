/*
 * Builds the global encrypted Realm database and the raw download API. The Realm configuration is
 * wrapped in a Monarchy for database access. The API is made through the shared RetrofitFactory
 * with a placeholder base URL, because its only call receives the whole URL.
 */
package org.gallarel.android.sdk.internal.raw

import com.zhuinden.monarchy.Monarchy
import dagger.Lazy
import io.realm.RealmConfiguration
import io.valleria.auth.database.AuthDatabase
import io.valleria.common.network.RetrofitFactory
import okhttp3.OkHttpClient

/** The raw cache: the global database of downloaded documents and known homeservers. */
internal object RawModule {
    /**
     * The alias under which the global database's encryption is configured, passed to
     * configureEncryption.
     */
    private const val DB_ALIAS = "matrix-sdk-global"

    /**
     * The schema version and the migration both come from RawCacheMigration, so the version the
     * file is opened with matches the one the migration is built for.
     */
    @JvmStatic
    fun provideRealmConfiguration(realmKeysUtils: AuthDatabase, rawCacheMigration: RawCacheMigration): RealmConfiguration =
            RealmConfiguration.Builder()
                    .name("matrix-sdk-global.realm")
                    .apply { realmKeysUtils.configureEncryption(this, DB_ALIAS) }
                    .modules(GlobalRealmModule())
                    .schemaVersion(RawCacheMigration.SCHEMA_VERSION)
                    .migration(rawCacheMigration)
                    .build()

    @JvmStatic
    fun provideRawDatabase(realmConfiguration: RealmConfiguration): Monarchy =
            Monarchy.Builder().setRealmConfiguration(realmConfiguration).build()

    @JvmStatic
    fun provideRawApi(okHttpClient: Lazy<OkHttpClient>, retrofitFactory: RetrofitFactory): RawAPI =
            retrofitFactory.create(okHttpClient, "http://localhost/").create(RawAPI::class.java)
}

/** The Realm module of the global database (its mediator is GlobalRealmModuleMediator). */
internal class GlobalRealmModule

internal class RawCacheMigration : io.valleria.common.utils.RealmMigrationBase("Global", SCHEMA_VERSION) {
    /**
     * No step runs on migration; the schema is left as it is.
     */
    override fun onMigrate(realm: io.realm.DynamicRealm, oldVersion: Long) = Unit

    companion object {
        /**
         * Read by both the Realm configuration and the migration base.
         */
        const val SCHEMA_VERSION = 1L
    }
}
