/*
 * Dagger factory that wraps a Realm configuration in a Monarchy database through RawModule;
 * checkNotNullFromProvides throws if the module returns null.
 */
package org.gallarel.android.sdk.internal.raw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import com.zhuinden.monarchy.Monarchy;

public abstract class RawDatabaseFactory implements Factory {
  public static Monarchy provideRawDatabase(RealmConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(RawModule.provideRawDatabase(configuration));
  }
}
