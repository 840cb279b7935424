package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import ri.d_2;

public abstract class SessionDatabaseFactory implements Factory {
  /**
   * Builds the session database from the given Realm configuration.
   */
  public static d_2 provideSessionDatabase(RealmConfiguration configuration) {
    return (d_2) Preconditions.checkNotNullFromProvides(SessionModule.provideSessionDatabase(configuration));
  }
}
