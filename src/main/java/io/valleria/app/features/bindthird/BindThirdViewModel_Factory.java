/*
 * Creates BindThirdViewModel objects from a caller-supplied initial BindThirdState plus a Session
 * and a StringProvider read from providers. Because the state comes from the caller, the class
 * does not implement Factory, and BindThirdViewModel_Factory_Impl exposes it through
 * BindThirdViewModel.Factory.
 */
package io.valleria.app.features.bindthird;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class BindThirdViewModel_Factory {
  private final Provider<Session> sessionProvider;

  /**
   * Named stringProvider yet holds a Provider of StringProvider, so get calls stringProvider.get()
   * to obtain the StringProvider instance itself.
   */
  private final Provider<StringProvider> stringProvider;

  public BindThirdViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public static BindThirdViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new BindThirdViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(stringProvider));
  }

  public static BindThirdViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new BindThirdViewModel_Factory(sessionProvider, stringProvider);
  }

  public static BindThirdViewModel newInstance(BindThirdState initialState, Session session,
      StringProvider stringProvider) {
    return new BindThirdViewModel(initialState, session, stringProvider);
  }

  /**
   * Each call returns a new view model that starts from the given state; this method passes the
   * state reference straight through.
   */
  public BindThirdViewModel get(BindThirdState initialState) {
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }
}
