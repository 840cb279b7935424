/*
 * Builds KeyRequestListViewModel from an initial state passed at call time plus a Session taken
 * from the provider. get takes an argument, so this class implements no Dagger Factory interface.
 * KeyRequestListViewModel_Factory_Impl exposes it through KeyRequestListViewModel.Factory.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestListViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeyRequestListViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public KeyRequestListViewModel get(KeyRequestListViewState initialState) {
    // The session is resolved on each call and paired with whatever state the caller passes.
    return newInstance(initialState, sessionProvider.get());
  }

  // Adapts a javax.inject provider so that both create overloads reach the same constructor.
  public static KeyRequestListViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new KeyRequestListViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static KeyRequestListViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestListViewModel_Factory(sessionProvider);
  }

  public static KeyRequestListViewModel newInstance(KeyRequestListViewState initialState,
      Session session) {
    return new KeyRequestListViewModel(initialState, session);
  }
}
