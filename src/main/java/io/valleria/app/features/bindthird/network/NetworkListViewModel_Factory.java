/*
 * Builds NetworkListViewModel from an initial state given at call time plus a session and string
 * provider resolved through providers; because get takes an argument, it does not implement
 * Dagger's Factory interface.
 */
package io.valleria.app.features.bindthird.network;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class NetworkListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public NetworkListViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public NetworkListViewModel get(NetworkListState initialState) {
    // Providers are queried on each call; the state is passed through unchanged.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }

  /**
   * Wraps javax providers in dagger ones; the other overload stores them as given.
   */
  public static NetworkListViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new NetworkListViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static NetworkListViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new NetworkListViewModel_Factory(sessionProvider, stringProvider);
  }

  /**
   * Direct construction with all three values ready.
   */
  public static NetworkListViewModel newInstance(NetworkListState initialState, Session session,
      StringProvider stringProvider) {
    return new NetworkListViewModel(initialState, session, stringProvider);
  }
}
