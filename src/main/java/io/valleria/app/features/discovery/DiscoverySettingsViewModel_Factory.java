package io.valleria.app.features.discovery;

import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import resources.StringProvider;

/**
 * Builds a DiscoverySettingsViewModel from a caller-supplied initial state plus a session and
 * strings. It has no no-argument get because the state has no provider.
 */
public final class DiscoverySettingsViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  public DiscoverySettingsViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public static DiscoverySettingsViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    return new DiscoverySettingsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static DiscoverySettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new DiscoverySettingsViewModel_Factory(ProviderAdapter.adapt(sessionProvider), ProviderAdapter.adapt(stringProvider));
  }

  /**
   * Arguments are passed in constructor order: state, session, strings.
   */
  public static DiscoverySettingsViewModel newInstance(DiscoverySettingsState initialState,
      Session session, StringProvider stringProvider) {
    return new DiscoverySettingsViewModel(initialState, session, stringProvider);
  }

  public DiscoverySettingsViewModel get(DiscoverySettingsState initialState) {
    // Session and strings are fetched again for every view model built.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }
}
