/*
 * Builds SelectUserToTransferViewModel from an initial state supplied by the caller, plus a
 * Session and a StringProvider taken from its providers. Because get needs that runtime argument,
 * this class does not implement Factory. SelectUserToTransferViewModel_Factory_Impl adapts it to
 * the view model's own Factory interface.
 */
package io.valleria.app.features.wallet;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

public final class SelectUserToTransferViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public SelectUserToTransferViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public SelectUserToTransferViewModel get(SelectUserToTransferViewState initialState) {
    // Creates a new view model on every call. The Session and StringProvider are fetched fresh
    // each time, so whether they are shared depends on how their providers are scoped.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }

  public static SelectUserToTransferViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    return new SelectUserToTransferViewModel_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(stringProvider));
  }

  public static SelectUserToTransferViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<StringProvider> stringProvider) {
    return new SelectUserToTransferViewModel_Factory(sessionProvider, stringProvider);
  }

  public static SelectUserToTransferViewModel newInstance(SelectUserToTransferViewState initialState,
      Session session, StringProvider stringProvider) {
    return new SelectUserToTransferViewModel(initialState, session, stringProvider);
  }
}
