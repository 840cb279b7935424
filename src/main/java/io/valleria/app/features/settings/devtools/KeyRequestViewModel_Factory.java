/*
 * Builds KeyRequestViewModel from a caller-supplied initial state plus a Session from the
 * provider. KeyRequestViewModel_Factory_Impl exposes it as KeyRequestViewModel.Factory.
 */
package io.valleria.app.features.settings.devtools;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyRequestViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public KeyRequestViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public KeyRequestViewModel get(KeyRequestViewState initialState) {
    // Fetches the session anew on every call. Only the state comes from the caller.
    return newInstance(initialState, sessionProvider.get());
  }

  // Wraps a javax.inject provider as a dagger Provider before storing it.
  public static KeyRequestViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new KeyRequestViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static KeyRequestViewModel_Factory create(Provider<Session> sessionProvider) {
    return new KeyRequestViewModel_Factory(sessionProvider);
  }

  public static KeyRequestViewModel newInstance(KeyRequestViewState initialState, Session session) {
    return new KeyRequestViewModel(initialState, session);
  }
}
