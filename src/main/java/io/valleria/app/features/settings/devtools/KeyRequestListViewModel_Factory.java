package io.valleria.app.features.settings.devtools;

import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * This is not a plain Factory. The initial state is passed at call time, and only the Session
 * comes from a provider, which is read again on each get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestListViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  public KeyRequestListViewModel_Factory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public KeyRequestListViewModel get(KeyRequestListViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static KeyRequestListViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestListViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static KeyRequestListViewModel_Factory create(Provider2<Session> sessionProvider) {
    return new KeyRequestListViewModel_Factory(sessionProvider);
  }

  // Builds without a provider; the caller supplies both the state and the session.
  public static KeyRequestListViewModel newInstance(KeyRequestListViewState initialState,
      Session session) {
    return new KeyRequestListViewModel(initialState, session);
  }
}
