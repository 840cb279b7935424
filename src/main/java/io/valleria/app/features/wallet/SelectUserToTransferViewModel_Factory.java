package io.valleria.app.features.wallet;

import inject.Provider2;
import inject.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import providers.StringProvider;

/**
 * This is not a Factory<T> because each ViewModel needs a caller-supplied initial state. Session
 * and strings come from providers.
 */
public final class SelectUserToTransferViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<StringProvider> stringProvider;

  public SelectUserToTransferViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public SelectUserToTransferViewModel get(SelectUserToTransferViewState initialState) {
    // The providers are queried on every call, so each ViewModel gets whatever instances they
    // return at that moment. The initial state is passed through unchecked.
    return newInstance(initialState, sessionProvider.get(), stringProvider.get());
  }

  public static SelectUserToTransferViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new SelectUserToTransferViewModel_Factory(ProviderAdapter.adapt(sessionProvider),
        ProviderAdapter.adapt(stringProvider));
  }

  public static SelectUserToTransferViewModel_Factory create(
      Provider2<Session> sessionProvider, Provider2<StringProvider> stringProvider) {
    return new SelectUserToTransferViewModel_Factory(sessionProvider, stringProvider);
  }

  public static SelectUserToTransferViewModel newInstance(SelectUserToTransferViewState initialState,
      Session session, StringProvider stringProvider) {
    return new SelectUserToTransferViewModel(initialState, session, stringProvider);
  }
}
