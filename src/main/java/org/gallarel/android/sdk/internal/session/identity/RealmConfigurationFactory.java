/*
 * Builds a RealmConfiguration from a keys provider, a store migration, a File and a string by
 * delegating to RealmConfigurationProvider, and throws NullPointerException if the provider
 * returns null.
 */
package org.gallarel.android.sdk.internal.session.identity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.auth.database.RealmKeysProvider;
import io.realm.RealmConfiguration;

import java.io.File;

import migration.RealmStoreMigration;

public abstract class RealmConfigurationFactory implements Factory{

    public static RealmConfiguration createRealmConfiguration(RealmKeysProvider realmKeysProvider, RealmStoreMigration realmStoreMigration, File file, String str) {
        return Preconditions.checkNotNull(RealmConfigurationProvider.provideRealmConfiguration(realmKeysProvider, realmStoreMigration, file, str));
    }
}
