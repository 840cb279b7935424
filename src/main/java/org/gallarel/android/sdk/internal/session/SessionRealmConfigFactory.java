package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import io.realm.RealmConfiguration;

import org.gallarel.android.sdk.internal.database.DatabaseConfig;

/**
 * Factory for creating the Session RealmConfiguration.
 */
public abstract class SessionRealmConfigFactory implements c_2 {
  /**
   * Builds the session Realm configuration from DatabaseConfig. The cast throws if the result is
   * not a RealmConfiguration.
   */
  public static RealmConfiguration createSessionRealmConfiguration(DatabaseConfig config) {
    return (RealmConfiguration) e_2.e(SessionModule.createSessionRealmConfiguration(config));
  }
}
