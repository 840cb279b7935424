package io.valleria.app.features.roomprofile.alias;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Pairs a per-call RoomAliasViewState with the injected Session.
 */
public final class RoomAliasViewModel_Factory {
  private final f_2<Session> sessionProvider;

  public RoomAliasViewModel_Factory(f_2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * The Session provider is queried on each call, not once at construction.
   */
  public RoomAliasViewModel get(RoomAliasViewState state) {
    return newInstance(state, sessionProvider.get());
  }

  public static RoomAliasViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasViewModel_Factory(g_2.a(sessionProvider));
  }

  public static RoomAliasViewModel_Factory create(f_2<Session> sessionProvider) {
    return new RoomAliasViewModel_Factory(sessionProvider);
  }

  public static RoomAliasViewModel newInstance(RoomAliasViewState state, Session session) {
    return new RoomAliasViewModel(state, session);
  }
}
