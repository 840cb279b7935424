package io.valleria.app.features.roomprofile.permissions;

import factory.Provider2;
import factory.ProviderAdapter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoomPermissionsViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  public RoomPermissionsViewModel_Factory(Provider2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomPermissionsViewModel get(RoomPermissionsViewState state) {
    // Each view model gets the session the provider returns at the time of the call.
    return newInstance(state, sessionProvider.get());
  }

  public static RoomPermissionsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomPermissionsViewModel_Factory(ProviderAdapter.adapt(sessionProvider));
  }

  public static RoomPermissionsViewModel_Factory create(Provider2<Session> sessionProvider) {
    return new RoomPermissionsViewModel_Factory(sessionProvider);
  }

  public static RoomPermissionsViewModel newInstance(RoomPermissionsViewState state,
      Session session) {
    return new RoomPermissionsViewModel(state, session);
  }
}
