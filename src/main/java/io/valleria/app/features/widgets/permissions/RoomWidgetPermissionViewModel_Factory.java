package io.valleria.app.features.widgets.permissions;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

/**
 * Pairs a caller-supplied state with an injected Session. The state cannot come from a provider
 * and must be passed to get.
 */
public final class RoomWidgetPermissionViewModel_Factory {
  private final f_2<Session> sessionProvider;

  public RoomWidgetPermissionViewModel_Factory(f_2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static RoomWidgetPermissionViewModel_Factory create(f_2<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_Factory(sessionProvider);
  }

  public static RoomWidgetPermissionViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new RoomWidgetPermissionViewModel_Factory(g_2.a(sessionProvider));
  }

  public static RoomWidgetPermissionViewModel newInstance(RoomWidgetPermissionViewState state,
      Session session) {
    return new RoomWidgetPermissionViewModel(state, session);
  }

  public RoomWidgetPermissionViewModel get(RoomWidgetPermissionViewState state) {
    // Queries the provider on every call, so each view model takes whatever Session it supplies
    // then.
    return newInstance(state, sessionProvider.get());
  }
}
