/*
 * Creates RoomSettingsViewModel objects. The RoomSettingsViewState is supplied on each call, while
 * the Session and StringProvider come from providers. It implements no Dagger factory interface;
 * RoomSettingsViewModel_Factory_Impl wraps it to serve RoomSettingsViewModel.Factory.
 */
package io.valleria.app.features.roomprofile.settings;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

import io.valleria.core.resources.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<StringProvider> stringProvider;

  public RoomSettingsViewModel_Factory(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  // The state is passed through unchanged. The session and strings are fetched from their
  // providers on every call.
  public RoomSettingsViewModel get(RoomSettingsViewState state) {
    return newInstance(state, sessionProvider.get(), stringProvider.get());
  }

  public static RoomSettingsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<StringProvider> stringProvider) {
    // Wraps each javax.inject provider as a Dagger provider, which gives the same result as the
    // other overload.
    return new RoomSettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(stringProvider));
  }

  public static RoomSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomSettingsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static RoomSettingsViewModel newInstance(RoomSettingsViewState state, Session session,
      StringProvider stringProvider) {
    return new RoomSettingsViewModel(state, session, stringProvider);
  }
}
