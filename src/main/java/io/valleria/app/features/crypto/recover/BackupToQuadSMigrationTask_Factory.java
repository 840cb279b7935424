/*
 * Builds BackupToQuadSMigrationTask objects for the dependency graph. On each get call it pulls a
 * Session and a StringProvider from two providers and hands them to newInstance. The create
 * overloads accept either javax or dagger providers, and newInstance can also be called directly
 * with values already in hand.
 */
package io.valleria.app.features.crypto.recover;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class BackupToQuadSMigrationTask_Factory implements Factory<BackupToQuadSMigrationTask> {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public BackupToQuadSMigrationTask_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BackupToQuadSMigrationTask get() {
    // Both providers are asked again on every call, so whether two tasks share a session depends
    // on how those providers are bound.
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BackupToQuadSMigrationTask_Factory create(
      javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<StringProvider> stringProvider) {
    return new BackupToQuadSMigrationTask_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static BackupToQuadSMigrationTask_Factory create(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new BackupToQuadSMigrationTask_Factory(sessionProvider, stringProvider);
  }

  public static BackupToQuadSMigrationTask newInstance(Session session,
      StringProvider stringProvider) {
    return new BackupToQuadSMigrationTask(session, stringProvider);
  }
}
