/*
 * Builds LegalsViewModel with assisted injection. The initial LegalsState comes from the caller at
 * creation time, while Session and StringProvider come from stored providers. It implements no
 * factory interface itself. LegalsViewModel_Factory_Impl wraps it to expose create(state).
 */
package io.valleria.app.features.settings.legals;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class LegalsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public LegalsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public LegalsViewModel get(LegalsState initialState) {
    // The caller's state is passed through unchanged as the first constructor argument. Session
    // and StringProvider are resolved anew on each call.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }

  public static LegalsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new LegalsViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static LegalsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new LegalsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static LegalsViewModel newInstance(LegalsState initialState, Session session,
      StringProvider stringProvider) {
    return new LegalsViewModel(initialState, session, stringProvider);
  }
}
