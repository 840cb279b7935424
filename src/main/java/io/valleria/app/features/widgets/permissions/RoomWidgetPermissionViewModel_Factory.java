/*
 * Builds a RoomWidgetPermissionViewModel from a view state passed in by the caller and a Session
 * taken from a provider. get pulls the Session and hands both values to newInstance. newInstance
 * can also be called directly when both values are at hand.
 */
package io.valleria.app.features.widgets.permissions;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class RoomWidgetPermissionViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomWidgetPermissionViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomWidgetPermissionViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_Factory(sessionProvider);
  }

  /**
   * Overload for javax.inject providers; it adapts the provider and then builds the same factory.
   */
  public static RoomWidgetPermissionViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomWidgetPermissionViewModel newInstance(RoomWidgetPermissionViewState state,
      Session session) {
    return new RoomWidgetPermissionViewModel(state, session);
  }

  public RoomWidgetPermissionViewModel get(RoomWidgetPermissionViewState state) {
    // A Session is fetched on each call, so each view model receives whatever the provider returns
    // at that moment.
    return newInstance(state, sessionProvider.get());
  }
}
