/*
 * Assisted factory for IgnoredUsersViewModel: the initial view state is passed in by the caller,
 * and the Session comes from the stored provider.
 */
package io.valleria.app.features.settings.ignored;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class IgnoredUsersViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public IgnoredUsersViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public IgnoredUsersViewModel get(IgnoredUsersViewState initialState) {
    // The Session is fetched when the ViewModel is created, not when the factory is built.
    return newInstance(initialState, sessionProvider.get());
  }

  public static IgnoredUsersViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new IgnoredUsersViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static IgnoredUsersViewModel_Factory create(Provider<Session> sessionProvider) {
    return new IgnoredUsersViewModel_Factory(sessionProvider);
  }

  public static IgnoredUsersViewModel newInstance(IgnoredUsersViewState initialState,
      Session session) {
    return new IgnoredUsersViewModel(initialState, session);
  }
}
