/*
 * Builds CrossSigningSettingsViewModel instances from an initial state passed by the caller plus
 * four dependencies taken from stored providers. The providers are fixed at construction, directly
 * or through the javax.inject overload of create, and get joins them with the state via
 * newInstance. No factory interface is implemented here;
 * CrossSigningSettingsViewModel_Factory_Impl wraps an instance to serve
 * CrossSigningSettingsViewModel.Factory.
 */
package io.valleria.app.features.settings.crosssigning;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.app.features.login.ReAuthHelper;
import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class CrossSigningSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ReAuthHelper> reAuthHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  public CrossSigningSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.reAuthHelperProvider = reAuthHelperProvider;
    this.stringProvider = stringProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
  }

  /**
   * Reads every provider once per call in argument order: session, reAuthHelper, string provider,
   * then pending auth handler; only initialState differs between calls, and whether the rest are
   * shared depends on provider scoping.
   */
  public CrossSigningSettingsViewModel get(CrossSigningSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), reAuthHelperProvider.get(), stringProvider.get(), pendingAuthHandlerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each is adapted so the fields are always dagger Provider.
   */
  public static CrossSigningSettingsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ReAuthHelper> reAuthHelperProvider, javax.inject.Provider<StringProvider> stringProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new CrossSigningSettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(reAuthHelperProvider), Providers.asDaggerProvider(stringProvider),
        Providers.asDaggerProvider(pendingAuthHandlerProvider));
  }

  /**
   * Keeps the providers exactly as given, with no adaptation.
   */
  public static CrossSigningSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ReAuthHelper> reAuthHelperProvider, Provider<StringProvider> stringProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider) {
    return new CrossSigningSettingsViewModel_Factory(sessionProvider, reAuthHelperProvider, stringProvider, pendingAuthHandlerProvider);
  }

  /**
   * Static, so callers already holding all five values can build the view model without a factory;
   * the arguments reach the constructor in the same order.
   */
  public static CrossSigningSettingsViewModel newInstance(CrossSigningSettingsViewState initialState,
      Session session, ReAuthHelper reAuthHelper, StringProvider stringProvider,
      PendingAuthHandler pendingAuthHandler) {
    return new CrossSigningSettingsViewModel(initialState, session, reAuthHelper, stringProvider, pendingAuthHandler);
  }
}
