package io.valleria.app.features.settings.legals;

import di.Provider2;
import di.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Not a Factory implementation: get() needs the initial LegalsState from the caller, so only
 * Session and StringProvider come from providers.
 */
public final class LegalsViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  public LegalsViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  /**
   * Each call builds a new view model and passes the given state through unchanged.
   */
  public LegalsViewModel get(LegalsState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }

  public static LegalsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new LegalsViewModel_Factory(ProviderAdapter.wrap(sessionProvider), ProviderAdapter.wrap(stringProvider));
  }

  public static LegalsViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    return new LegalsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static LegalsViewModel newInstance(LegalsState initialState, Session session,
      StringProvider stringProvider) {
    return new LegalsViewModel(initialState, session, stringProvider);
  }
}
