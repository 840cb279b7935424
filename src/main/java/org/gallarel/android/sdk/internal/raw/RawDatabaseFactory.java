package org.gallarel.android.sdk.internal.raw;

import Fi.c_2;
import Fi.e_2;

import io.realm.RealmConfiguration;

import ri.d_2;

public abstract class RawDatabaseFactory implements c_2 {
  /**
   * Builds the raw database from the given Realm configuration via RawModule.
   */
  public static d_2 provideRawDatabase(RealmConfiguration configuration) {
    return (d_2) e_2.e(RawModule.provideRawDatabase(configuration));
  }
}
