package io.valleria.app.features.settings.devtools;

import provider.Provider2;
import provider.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * This is not a plain Factory. The initial state is a call-time argument, and the Session is
 * fetched from its provider on every get().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  public KeyRequestViewModel_Factory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public KeyRequestViewModel get(KeyRequestViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static KeyRequestViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static KeyRequestViewModel_Factory create(Provider2<Session> sessionProvider) {
    return new KeyRequestViewModel_Factory(sessionProvider);
  }

  // Builds without a provider; the caller supplies both the state and the session.
  public static KeyRequestViewModel newInstance(KeyRequestViewState initialState, Session session) {
    return new KeyRequestViewModel(initialState, session);
  }
}
