package org.gallarel.android.sdk.internal.auth

import android.content.Context
import authstore.AuthRealmMigration
import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule
import io.valleria.auth.database.AuthDatabase

/** The auth database: the params of the logged-in sessions and the login under way. */
internal object AuthRealmConfigurationFactory {
    private const val DB_ALIAS = "matrix-sdk-auth"

    @JvmStatic
    fun createRealmConfiguration(@Suppress("UNUSED_PARAMETER") context: Context, realmKeysUtils: AuthDatabase, authRealmMigration: AuthRealmMigration): RealmConfiguration {
        return RealmConfiguration.Builder()
                .name("matrix-sdk-auth.realm")
                .apply { realmKeysUtils.configureEncryption(this, DB_ALIAS) }
                .modules(AuthRealmModule())
                .schemaVersion(AuthRealmMigration.SCHEMA_VERSION)
                .migration(authRealmMigration)
                .build()
    }
}

/** The Realm module of the auth database (its mediator is AuthRealmModuleMediator). */
@RealmModule(library = true, allClasses = true)
internal class AuthRealmModule
