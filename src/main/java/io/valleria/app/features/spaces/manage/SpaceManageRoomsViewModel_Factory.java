/*
 * Builds a SpaceManageRoomsViewModel from an initial view state given per call plus a Session
 * taken from the stored provider. The Session source is fixed when the factory is created, while
 * the state is passed to get and never kept. newInstance is the static step that get uses and that
 * callers with a ready Session can use directly.
 */
package io.valleria.app.features.spaces.manage;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class SpaceManageRoomsViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceManageRoomsViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SpaceManageRoomsViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new SpaceManageRoomsViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static SpaceManageRoomsViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceManageRoomsViewModel_Factory(sessionProvider);
  }

  public static SpaceManageRoomsViewModel newInstance(SpaceManageRoomViewState initialState,
      Session session) {
    return new SpaceManageRoomsViewModel(initialState, session);
  }

  /**
   * The Session is fetched at call time, so each view model gets whatever the provider returns
   * then.
   */
  public SpaceManageRoomsViewModel get(SpaceManageRoomViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
