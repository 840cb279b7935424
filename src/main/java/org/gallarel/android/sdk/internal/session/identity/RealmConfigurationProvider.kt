package org.gallarel.android.sdk.internal.session.identity

import io.realm.RealmConfiguration
import io.valleria.auth.database.RealmKeysProvider
import migration.RealmStoreMigration
import java.io.File

/** The identity database of a session: the validations of third-party ids it has under way. */
internal object RealmConfigurationProvider {
    @JvmStatic
    fun provideRealmConfiguration(realmKeysProvider: RealmKeysProvider, realmStoreMigration: RealmStoreMigration, directory: File, userMd5: String): RealmConfiguration =
            RealmConfiguration.Builder()
                    .directory(directory)
                    .name("matrix-sdk-identity.realm")
                    .apply { realmKeysProvider.configureEncryption(this, "identity_$userMd5") }
                    .modules(IdentityRealmModule())
                    .schemaVersion(RealmStoreMigration.SCHEMA_VERSION)
                    .migration(realmStoreMigration)
                    .build()
}

/** The Realm module of the identity database (its mediator is IdentityRealmModuleMediator). */
internal class IdentityRealmModule
