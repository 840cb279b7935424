/*
 * Builds DiscoverySettingsViewModel instances from an initial state given at runtime plus an
 * injected session and string provider. get takes the state from the caller, reads one value from
 * each provider and passes all three to newInstance, which calls the constructor. It does not
 * implement Factory because its get needs an argument. DiscoverySettingsViewModel_Factory_Impl
 * exposes it through DiscoverySettingsViewModel.Factory.
 */
package io.valleria.app.features.discovery;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class DiscoverySettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public DiscoverySettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public static DiscoverySettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new DiscoverySettingsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static DiscoverySettingsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new DiscoverySettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static DiscoverySettingsViewModel newInstance(DiscoverySettingsState initialState,
      Session session, StringProvider stringProvider) {
    return new DiscoverySettingsViewModel(initialState, session, stringProvider);
  }

  public DiscoverySettingsViewModel get(DiscoverySettingsState initialState) {
    // Providers are read on each call, session first, so every get builds a new view model around
    // the given state.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }
}
