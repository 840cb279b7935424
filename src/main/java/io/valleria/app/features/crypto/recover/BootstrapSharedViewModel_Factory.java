package io.valleria.app.features.crypto.recover;

import di.InternalProvider;
import di.ProviderAdapter;

import error.ErrorFormatter;
import io.valleria.app.features.auth.PendingAuthHandler;
import service.RawService;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Does not implement Factory, because the view model also needs a BootstrapViewState that is known
 * only when get is called. That state comes in as an argument, and the other seven dependencies
 * come from providers.
 */
public final class BootstrapSharedViewModel_Factory {
  private final InternalProvider<StringProvider> stringProvider;

  private final InternalProvider<ErrorFormatter> errorFormatterProvider;

  private final InternalProvider<Session> sessionProvider;

  private final InternalProvider<RawService> rawServiceProvider;

  private final InternalProvider<BootstrapCrossSigningTask> bootstrapTaskProvider;

  private final InternalProvider<BackupToQuadSMigrationTask> migrationTaskProvider;

  private final InternalProvider<PendingAuthHandler> pendingAuthHandlerProvider;

  public BootstrapSharedViewModel_Factory(InternalProvider<StringProvider> stringProvider,
      InternalProvider<ErrorFormatter> errorFormatterProvider,
      InternalProvider<Session> sessionProvider, InternalProvider<RawService> rawServiceProvider,
      InternalProvider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      InternalProvider<BackupToQuadSMigrationTask> migrationTaskProvider,
      InternalProvider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.bootstrapTaskProvider = bootstrapTaskProvider;
    this.migrationTaskProvider = migrationTaskProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * Every call resolves all seven providers again, so each view model gets whatever instances
   * those providers hand out at that moment.
   */
  public BootstrapSharedViewModel get(BootstrapViewState initialState) {
    return newInstance(initialState, stringProvider.get(), errorFormatterProvider.get(), sessionProvider.get(), rawServiceProvider.get(), bootstrapTaskProvider.get(), migrationTaskProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static BootstrapSharedViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    // Each javax Provider is adapted so both create overloads fill the same InternalProvider
    // fields.
    return new BootstrapSharedViewModel_Factory(ProviderAdapter.adapt(stringProvider), ProviderAdapter.adapt(errorFormatterProvider), ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(rawServiceProvider), ProviderAdapter.adapt(bootstrapTaskProvider), ProviderAdapter.adapt(migrationTaskProvider), ProviderAdapter.adapt(pendingAuthHandlerProvider));
  }

  public static BootstrapSharedViewModel_Factory create(
      InternalProvider<StringProvider> stringProvider, InternalProvider<ErrorFormatter> errorFormatterProvider,
      InternalProvider<Session> sessionProvider, InternalProvider<RawService> rawServiceProvider,
      InternalProvider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      InternalProvider<BackupToQuadSMigrationTask> migrationTaskProvider,
      InternalProvider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new BootstrapSharedViewModel_Factory(stringProvider, errorFormatterProvider, sessionProvider, rawServiceProvider, bootstrapTaskProvider, migrationTaskProvider, pendingAuthHandlerProvider);
  }

  /**
   * All eight parameters have distinct types. If this order drifts from the
   * BootstrapSharedViewModel constructor, compilation fails instead of values being silently
   * swapped.
   */
  public static BootstrapSharedViewModel newInstance(BootstrapViewState initialState,
      StringProvider stringProvider, ErrorFormatter errorFormatter, Session session,
      RawService rawService, BootstrapCrossSigningTask bootstrapTask,
      BackupToQuadSMigrationTask migrationTask, PendingAuthHandler pendingAuthHandler) {
    return new BootstrapSharedViewModel(initialState, stringProvider, errorFormatter, session, rawService, bootstrapTask, migrationTask, pendingAuthHandler);
  }
}
