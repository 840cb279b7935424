package io.valleria.app.features.roomprofile.settings;

import internal.InternalProvider;
import internal.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

import strings.StringProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomSettingsViewModel_Factory {
  private final InternalProvider<Session> sessionProvider;

  private final InternalProvider<StringProvider> stringProvider;

  public RoomSettingsViewModel_Factory(InternalProvider<Session> sessionProvider,
      InternalProvider<StringProvider> stringProvider) {
    this.sessionProvider = sessionProvider;
    this.stringProvider = stringProvider;
  }

  public RoomSettingsViewModel get(RoomSettingsViewState state) {
    // Session and strings are looked up again on every call. Only the state varies per caller.
    return newInstance(state, sessionProvider.get(), stringProvider.get());
  }

  public static RoomSettingsViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<StringProvider> stringProvider) {
    return new RoomSettingsViewModel_Factory(ProviderAdapter.asInternalProvider(sessionProvider),
        ProviderAdapter.asInternalProvider(stringProvider));
  }

  public static RoomSettingsViewModel_Factory create(InternalProvider<Session> sessionProvider,
      InternalProvider<StringProvider> stringProvider) {
    return new RoomSettingsViewModel_Factory(sessionProvider, stringProvider);
  }

  public static RoomSettingsViewModel newInstance(RoomSettingsViewState state, Session session,
      StringProvider stringProvider) {
    return new RoomSettingsViewModel(state, session, stringProvider);
  }
}
