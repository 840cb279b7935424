package io.valleria.app.features.bindthird.currency;

import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Not a Factory: the CurrencyState comes from the caller at get time, and only the Session comes
 * from a provider.
 */
public final class CurrenciesViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  public CurrenciesViewModel_Factory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * Each call builds a new view model and looks up the Session again.
   */
  public CurrenciesViewModel get(CurrencyState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static CurrenciesViewModel_Factory create(Provider<Session> sessionProvider) {
    return new CurrenciesViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static CurrenciesViewModel_Factory create(Provider2<Session> sessionProvider) {
    return new CurrenciesViewModel_Factory(sessionProvider);
  }

  public static CurrenciesViewModel newInstance(CurrencyState initialState, Session session) {
    return new CurrenciesViewModel(initialState, session);
  }
}
