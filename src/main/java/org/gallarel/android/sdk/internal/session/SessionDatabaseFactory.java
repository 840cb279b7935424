package org.gallarel.android.sdk.internal.session;

import Fi.c_2;
import Fi.e_2;

import io.realm.RealmConfiguration;

import ri.d_2;

public abstract class SessionDatabaseFactory implements c_2 {
  /**
   * Builds the session database from the given Realm configuration.
   */
  public static d_2 provideSessionDatabase(RealmConfiguration configuration) {
    return (d_2) e_2.e(SessionModule.provideSessionDatabase(configuration));
  }
}
