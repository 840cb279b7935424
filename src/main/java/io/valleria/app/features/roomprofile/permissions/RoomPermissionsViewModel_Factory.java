/*
 * Builds RoomPermissionsViewModel from a view state passed in at call time and a Session read from
 * sessionProvider on each get. Because get takes an argument, the class is not a Dagger Factory;
 * RoomPermissionsViewModel_Factory_Impl adapts it to RoomPermissionsViewModel.Factory.
 */
package io.valleria.app.features.roomprofile.permissions;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPermissionsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomPermissionsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomPermissionsViewModel get(RoomPermissionsViewState state) {
    return newInstance(state, sessionProvider.get());
  }

  // Adapts a javax.inject provider; the dagger overload stores its argument unchanged.
  public static RoomPermissionsViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new RoomPermissionsViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomPermissionsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomPermissionsViewModel_Factory(sessionProvider);
  }

  public static RoomPermissionsViewModel newInstance(RoomPermissionsViewState state,
      Session session) {
    return new RoomPermissionsViewModel(state, session);
  }
}
