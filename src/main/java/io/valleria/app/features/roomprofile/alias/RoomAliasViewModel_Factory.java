/*
 * Builds RoomAliasViewModel from a RoomAliasViewState given by the caller and a Session fetched
 * from its provider at each get. create accepts either provider type and wraps javax.inject ones
 * with Providers.asDaggerProvider.
 */
package io.valleria.app.features.roomprofile.alias;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class RoomAliasViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public RoomAliasViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * Resolves the session on every call rather than at construction, so each view model gets
   * whatever the provider returns at that moment.
   */
  public RoomAliasViewModel get(RoomAliasViewState state) {
    return newInstance(state, sessionProvider.get());
  }

  public static RoomAliasViewModel_Factory create(javax.inject.Provider<Session> sessionProvider) {
    return new RoomAliasViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomAliasViewModel_Factory create(Provider<Session> sessionProvider) {
    return new RoomAliasViewModel_Factory(sessionProvider);
  }

  public static RoomAliasViewModel newInstance(RoomAliasViewState state, Session session) {
    return new RoomAliasViewModel(state, session);
  }
}
