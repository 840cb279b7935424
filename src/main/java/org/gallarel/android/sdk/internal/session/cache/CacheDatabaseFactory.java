package org.gallarel.android.sdk.internal.session.cache;

import Fi.c_2;
import Fi.e_2;

import io.realm.RealmConfiguration;

public abstract class CacheDatabaseFactory implements c_2 {
  /**
   * Builds the cache task from the given Realm configuration.
   */
  public static CacheTask createCacheDatabase(RealmConfiguration configuration) {
    return (CacheTask) e_2.e(
        CacheModule.provideCacheDatabase(configuration));
  }
}
