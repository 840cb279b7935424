package io.valleria.app.features.roomprofile.alias.detail;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Combines a per-call RoomAliasBottomSheetState with the injected Session.
 */
public final class RoomAliasBottomSheetViewModel_Factory {
  private final f_2<Session> sessionProvider;

  public RoomAliasBottomSheetViewModel_Factory(f_2<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomAliasBottomSheetViewModel get(RoomAliasBottomSheetState state) {
    return newInstance(state, sessionProvider.get());
  }

  public static RoomAliasBottomSheetViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_Factory(g_2.a(sessionProvider));
  }

  public static RoomAliasBottomSheetViewModel_Factory create(f_2<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_Factory(sessionProvider);
  }

  /**
   * Static path for callers that already hold a Session. No provider lookup happens.
   */
  public static RoomAliasBottomSheetViewModel newInstance(RoomAliasBottomSheetState state,
      Session session) {
    return new RoomAliasBottomSheetViewModel(state, session);
  }
}
