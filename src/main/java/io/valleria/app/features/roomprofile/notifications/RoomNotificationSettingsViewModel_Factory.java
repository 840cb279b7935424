/*
 * Builds RoomNotificationSettingsViewModel from a view state supplied by the caller plus a Session
 * taken from the provider. It implements no Dagger interface because the state is known only at
 * call time; RoomNotificationSettingsViewModel_Factory_Impl wraps it to present the Factory
 * interface.
 */
package io.valleria.app.features.roomprofile.notifications;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomNotificationSettingsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomNotificationSettingsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  // Asks sessionProvider for a Session on every call, so each view model gets whatever Session the
  // provider hands out at that time.
  public RoomNotificationSettingsViewModel get(RoomNotificationSettingsViewState state) {
    return newInstance(state, sessionProvider.get());
  }

  // Adapts a javax.inject provider; the other overload stores a dagger Provider unchanged.
  public static RoomNotificationSettingsViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new RoomNotificationSettingsViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomNotificationSettingsViewModel_Factory create(
      Provider<Session> sessionProvider) {
    return new RoomNotificationSettingsViewModel_Factory(sessionProvider);
  }

  public static RoomNotificationSettingsViewModel newInstance(RoomNotificationSettingsViewState state,
      Session session) {
    return new RoomNotificationSettingsViewModel(state, session);
  }
}
