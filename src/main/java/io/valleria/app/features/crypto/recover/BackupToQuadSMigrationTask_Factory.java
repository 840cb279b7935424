package io.valleria.app.features.crypto.recover;

import di.Factory;
import di.InternalProvider;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Each get() builds a new BackupToQuadSMigrationTask. Nothing is cached here, so every call asks
 * both providers for their current Session and StringProvider.
 */
public final class BackupToQuadSMigrationTask_Factory implements Factory<BackupToQuadSMigrationTask> {
  private final InternalProvider<Session> sessionProvider;

  private final InternalProvider<StringProvider> stringProvider;

  public BackupToQuadSMigrationTask_Factory(InternalProvider<Session> sessionProvider,
      InternalProvider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BackupToQuadSMigrationTask get() {
    return newInstance(sessionProvider.get(), stringProvider.get());
  }

  public static BackupToQuadSMigrationTask_Factory create(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    // Adapting the javax providers lets both create overloads produce the same factory with one
    // field type.
    return new BackupToQuadSMigrationTask_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(stringProvider));
  }

  public static BackupToQuadSMigrationTask_Factory create(
      InternalProvider<Session> sessionProvider, InternalProvider<StringProvider> stringProvider) {
    return new BackupToQuadSMigrationTask_Factory(sessionProvider, stringProvider);
  }

  public static BackupToQuadSMigrationTask newInstance(Session session,
      StringProvider stringProvider) {
    return new BackupToQuadSMigrationTask(session, stringProvider);
  }
}
