/*
 * Builds RoomAliasBottomSheetViewModel from a RoomAliasBottomSheetState supplied by the caller,
 * plus a Session that get fetches from the provider on each call. The create overloads take a
 * dagger Provider as it is or wrap a javax.inject Provider with Providers.asDaggerProvider.
 */
package io.valleria.app.features.roomprofile.alias.detail;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class RoomAliasBottomSheetViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomAliasBottomSheetViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public RoomAliasBottomSheetViewModel get(RoomAliasBottomSheetState state) {
    return newInstance(state, sessionProvider.get());
  }

  public static RoomAliasBottomSheetViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomAliasBottomSheetViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasBottomSheetViewModel_Factory(sessionProvider);
  }

  /**
   * Calls the constructor directly with resolved values; get delegates here.
   */
  public static RoomAliasBottomSheetViewModel newInstance(RoomAliasBottomSheetState state,
      Session session) {
    return new RoomAliasBottomSheetViewModel(state, session);
  }
}
