/*
 * Gathers the seven services BootstrapSharedViewModel needs and builds the view model once a
 * caller supplies its starting BootstrapViewState. Unlike the task factories it does not implement
 * Factory, because get needs that state argument. BootstrapSharedViewModel_Factory_Impl wraps it
 * to serve BootstrapSharedViewModel.Factory.create calls. Each get call resolves all seven
 * providers at that moment and passes them, with the state, through newInstance to the
 * constructor.
 */
package io.valleria.app.features.crypto.recover;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;
import io.valleria.app.features.auth.PendingAuthHandler;
import raw.RawService;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class BootstrapSharedViewModel_Factory {
  private final Provider<StringProvider> stringProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<RawService> rawServiceProvider;

  /**
   * Supplies cross-signing tasks of the kind BootstrapCrossSigningTask_Factory builds from a
   * session and a string provider.
   */
  private final Provider<BootstrapCrossSigningTask> bootstrapTaskProvider;

  /**
   * Supplies migration tasks of the kind BackupToQuadSMigrationTask_Factory builds from the same
   * two inputs.
   */
  private final Provider<BackupToQuadSMigrationTask> migrationTaskProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  /**
   * Stores the providers without calling them, so no value is resolved until get runs.
   */
  public BootstrapSharedViewModel_Factory(Provider<StringProvider> stringProvider,
      Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.stringProvider = stringProvider;
    this.errorFormatterProvider = errorFormatterProvider;
    this.sessionProvider = sessionProvider;
    this.rawServiceProvider = rawServiceProvider;
    this.bootstrapTaskProvider = bootstrapTaskProvider;
    this.migrationTaskProvider = migrationTaskProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * The caller passes only the state, and every other argument comes from its provider in field
   * order, stringProvider first and pendingAuthHandlerProvider last. This order has to match
   * newInstance and the constructor, which take the same eight arguments in the same sequence.
   */
  public BootstrapSharedViewModel get(BootstrapViewState initialState) {
    return newInstance(initialState, stringProvider.get(), errorFormatterProvider.get(), sessionProvider.get(), rawServiceProvider.get(), bootstrapTaskProvider.get(), migrationTaskProvider.get(), pendingAuthHandlerProvider.get());
  }

  public static BootstrapSharedViewModel_Factory create(
      javax.inject.Provider<StringProvider> stringProvider, javax.inject.Provider<ErrorFormatter> errorFormatterProvider,
      javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      javax.inject.Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    // Each javax Provider is adapted so both create overloads fill the same dagger Provider
    // fields.
    return new BootstrapSharedViewModel_Factory(Providers.asDaggerProvider(stringProvider), Providers.asDaggerProvider(errorFormatterProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(bootstrapTaskProvider), Providers.asDaggerProvider(migrationTaskProvider), Providers.asDaggerProvider(pendingAuthHandlerProvider));
  }

  /**
   * Takes dagger providers as they are, without adaptation.
   */
  public static BootstrapSharedViewModel_Factory create(
      Provider<StringProvider> stringProvider, Provider<ErrorFormatter> errorFormatterProvider,
      Provider<Session> sessionProvider, Provider<RawService> rawServiceProvider,
      Provider<BootstrapCrossSigningTask> bootstrapTaskProvider,
      Provider<BackupToQuadSMigrationTask> migrationTaskProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new BootstrapSharedViewModel_Factory(stringProvider, errorFormatterProvider, sessionProvider, rawServiceProvider, bootstrapTaskProvider, migrationTaskProvider, pendingAuthHandlerProvider);
  }

  /**
   * Builds the view model from ready values and bypasses the providers; get funnels through here.
   */
  public static BootstrapSharedViewModel newInstance(BootstrapViewState initialState,
      StringProvider stringProvider, ErrorFormatter errorFormatter, Session session,
      RawService rawService, BootstrapCrossSigningTask bootstrapTask,
      BackupToQuadSMigrationTask migrationTask, PendingAuthHandler pendingAuthHandler) {
    return new BootstrapSharedViewModel(initialState, stringProvider, errorFormatter, session, rawService, bootstrapTask, migrationTask, pendingAuthHandler);
  }
}
