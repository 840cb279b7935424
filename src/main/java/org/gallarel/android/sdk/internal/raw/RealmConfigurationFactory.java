/*
 * Dagger factory that produces the raw cache Realm configuration from the auth database and the
 * RawCacheMigration by delegating to RawModule, and throws NullPointerException if the module
 * yields null.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.auth.database.AuthDatabase;

import io.realm.RealmConfiguration;

/**
 * Factory for creating RealmConfiguration.
 */
public abstract class RealmConfigurationFactory implements Factory {
  public static RealmConfiguration provideRawRealmConfiguration(AuthDatabase appConfigTask,
                                                                RawCacheMigration bpsTask) {
    return Preconditions.checkNotNullFromProvides(RawModule.provideRealmConfiguration(appConfigTask, bpsTask));
  }
}
