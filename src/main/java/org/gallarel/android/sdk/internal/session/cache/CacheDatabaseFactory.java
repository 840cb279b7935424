/*
 * Dagger factory that builds a CacheTask from a Realm configuration through CacheModule; a null
 * return throws NullPointerException.
 */
package org.gallarel.android.sdk.internal.session.cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public abstract class CacheDatabaseFactory implements Factory {
  public static CacheTask createCacheDatabase(RealmConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(
        CacheModule.provideCacheDatabase(configuration));
  }
}
