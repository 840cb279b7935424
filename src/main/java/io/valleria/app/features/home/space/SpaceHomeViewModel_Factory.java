/*
 * Builds SpaceHomeViewModel instances that need an initial state from the caller as well as two
 * provided dependencies. get takes the state, pulls a SpaceManager and a Session from the
 * providers, and passes all three through newInstance in the constructor's order: manager, state,
 * session. Because get takes an argument, it is reached through SpaceHomeViewModel_Factory_Impl.
 */
package io.valleria.app.features.home.space;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;

public final class SpaceHomeViewModel_Factory {
  private final Provider<SpaceManager> spaceStateHandlerProvider;

  private final Provider<Session> sessionProvider;

  public SpaceHomeViewModel_Factory(Provider<SpaceManager> spaceStateHandlerProvider,
      Provider<Session> sessionProvider) {
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.sessionProvider = sessionProvider;
  }

  public SpaceHomeViewModel get(SpaceHomeViewState initialState) {
    // Providers are read on every call, so each view model gets whatever the providers return at
    // that moment.
    return newInstance(spaceStateHandlerProvider.get(), initialState, sessionProvider.get());
  }

  public static SpaceHomeViewModel_Factory create(
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider, javax.inject.Provider<Session> sessionProvider) {
    return new SpaceHomeViewModel_Factory(Providers.asDaggerProvider(spaceStateHandlerProvider),
        Providers.asDaggerProvider(sessionProvider));
  }

  public static SpaceHomeViewModel_Factory create(
      Provider<SpaceManager> spaceStateHandlerProvider, Provider<Session> sessionProvider) {
    return new SpaceHomeViewModel_Factory(spaceStateHandlerProvider, sessionProvider);
  }

  public static SpaceHomeViewModel newInstance(SpaceManager spaceStateHandler,
      SpaceHomeViewState initialState, Session session) {
    return new SpaceHomeViewModel(spaceStateHandler, initialState, session);
  }
}
