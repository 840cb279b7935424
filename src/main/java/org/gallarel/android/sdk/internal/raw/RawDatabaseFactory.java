package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import ri.d_2;

public abstract class RawDatabaseFactory implements Factory {
  /**
   * Builds the raw database from the given Realm configuration via RawModule.
   */
  public static d_2 provideRawDatabase(RealmConfiguration configuration) {
    return (d_2) Preconditions.checkNotNullFromProvides(RawModule.provideRawDatabase(configuration));
  }
}
