/*
 * Assisted factory for HomeserverSettingsViewModel: the caller supplies the initial view state at
 * creation time, and the Session comes from the injected provider.
 */
package io.valleria.app.features.settings.homeserver;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class HomeserverSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public HomeserverSettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * The Session is read from the provider on every call, not when this factory is built.
   */
  public HomeserverSettingsViewModel get(HomeServerSettingsViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }

  public static HomeserverSettingsViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new HomeserverSettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static HomeserverSettingsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new HomeserverSettingsViewModel_Factory(sessionProvider);
  }

  public static HomeserverSettingsViewModel newInstance(HomeServerSettingsViewState initialState,
      Session session) {
    return new HomeserverSettingsViewModel(initialState, session);
  }
}
