/*
 * Builds a SpaceManageSharedViewModel from an initial SpaceManageViewState given per call plus a
 * Session taken from the stored provider. The Session source is fixed at factory creation, while
 * the state is passed to get and never kept. newInstance is the static construction step that get
 * relies on.
 */
package io.valleria.app.features.spaces.manage;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;

public final class SpaceManageSharedViewModel_Factory {
  private final Provider<Session> sessionProvider;

  public SpaceManageSharedViewModel_Factory(Provider<Session> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static SpaceManageSharedViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider) {
    return new SpaceManageSharedViewModel_Factory(Providers.asDaggerProvider(sessionProvider));
  }

  public static SpaceManageSharedViewModel_Factory create(Provider<Session> sessionProvider) {
    return new SpaceManageSharedViewModel_Factory(sessionProvider);
  }

  public static SpaceManageSharedViewModel newInstance(SpaceManageViewState initialState,
      Session session) {
    return new SpaceManageSharedViewModel(initialState, session);
  }

  /**
   * The Session is fetched on every call, so each view model receives whatever the provider
   * returns at that moment.
   */
  public SpaceManageSharedViewModel get(SpaceManageViewState initialState) {
    return newInstance(initialState, sessionProvider.get());
  }
}
