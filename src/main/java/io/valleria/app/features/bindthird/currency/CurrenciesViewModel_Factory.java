/*
 * Creates CurrenciesViewModel instances with a mix of arguments. The caller passes the
 * CurrencyState, while the Session comes from an injected provider. get takes that runtime state,
 * so the class is not a plain no-argument Factory.
 */
package io.valleria.app.features.bindthird.currency;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class CurrenciesViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public CurrenciesViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public CurrenciesViewModel get(CurrencyState initialState) {
    // The Session is fetched per call, so each view model gets whatever the provider returns at
    // that moment.
    return newInstance(initialState, sessionProvider.get());
  }

  public static CurrenciesViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new CurrenciesViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static CurrenciesViewModel_Factory create(Provider<Session> sessionProvider) {
    return new CurrenciesViewModel_Factory(sessionProvider);
  }

  /**
   * Builds a view model directly from both values, without touching the provider.
   */
  public static CurrenciesViewModel newInstance(CurrencyState initialState, Session session) {
    return new CurrenciesViewModel(initialState, session);
  }
}
