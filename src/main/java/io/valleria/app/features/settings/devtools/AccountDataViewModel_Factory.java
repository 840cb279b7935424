package io.valleria.app.features.settings.devtools;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

/**
 * Not a Factory: the view model needs an initial state at call time. So get() takes that state and
 * fetches only the Session from the supplier.
 */
public final class AccountDataViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public AccountDataViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public AccountDataViewModel get(AccountDataViewState initialState) {
    // initialState is passed through unchanged. The Session is requested anew on each call.
    return newInstance(initialState, sessionProvider.get());
  }

  public static AccountDataViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new AccountDataViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static AccountDataViewModel_Factory create(Provider<Session> sessionProvider) {
    return new AccountDataViewModel_Factory(sessionProvider);
  }

  public static AccountDataViewModel newInstance(AccountDataViewState initialState,
      Session session) {
    return new AccountDataViewModel(initialState, session);
  }
}
