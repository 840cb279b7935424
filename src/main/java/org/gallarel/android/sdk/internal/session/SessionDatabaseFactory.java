/*
 * Dagger factory that wraps the session Realm configuration in a Monarchy instance through
 * SessionModule; checkNotNullFromProvides throws if null comes back.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import com.zhuinden.monarchy.Monarchy;

public abstract class SessionDatabaseFactory implements Factory {
  public static Monarchy provideSessionDatabase(RealmConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(SessionModule.provideSessionDatabase(configuration));
  }
}
