/*
 * Turns a DatabaseConfig into the session RealmConfiguration by delegating to SessionModule, and
 * checkNotNullFromProvides ensures the injected value is never null.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.DatabaseConfig;

/**
 * Factory for creating the Session RealmConfiguration.
 */
public abstract class SessionRealmConfigFactory implements Factory {
  public static RealmConfiguration createSessionRealmConfiguration(DatabaseConfig config) {
    return Preconditions.checkNotNullFromProvides(SessionModule.createSessionRealmConfiguration(config));
  }
}
