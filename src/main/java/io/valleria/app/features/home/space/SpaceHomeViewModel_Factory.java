package io.valleria.app.features.home.space;

import internal.DaggerProvider;
import internal.ProviderAdapter;

import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * This is not a Factory, because every view model needs an initialState from the caller. It is
 * reached through SpaceHomeViewModel_Factory_Impl.
 */
public final class SpaceHomeViewModel_Factory {
  private final DaggerProvider<SpaceManager> spaceStateHandlerProvider;

  private final DaggerProvider<Session> sessionProvider;

  public SpaceHomeViewModel_Factory(DaggerProvider<SpaceManager> spaceStateHandlerProvider,
      DaggerProvider<Session> sessionProvider) {
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
    this.sessionProvider = sessionProvider;
  }

  public SpaceHomeViewModel get(SpaceHomeViewState initialState) {
    // The dependencies are resolved anew on every call. initialState is passed through as the
    // middle constructor argument.
    return newInstance(spaceStateHandlerProvider.get(), initialState, sessionProvider.get());
  }

  /**
   * This overload accepts javax Providers and wraps them before building the factory.
   */
  public static SpaceHomeViewModel_Factory create(
      Provider<SpaceManager> spaceStateHandlerProvider, Provider<Session> sessionProvider) {
    return new SpaceHomeViewModel_Factory(ProviderAdapter.asDaggerProvider(spaceStateHandlerProvider),
        ProviderAdapter.asDaggerProvider(sessionProvider));
  }

  public static SpaceHomeViewModel_Factory create(
      DaggerProvider<SpaceManager> spaceStateHandlerProvider, DaggerProvider<Session> sessionProvider) {
    return new SpaceHomeViewModel_Factory(spaceStateHandlerProvider, sessionProvider);
  }

  public static SpaceHomeViewModel newInstance(SpaceManager spaceStateHandler,
      SpaceHomeViewState initialState, Session session) {
    return new SpaceHomeViewModel(spaceStateHandler, initialState, session);
  }
}
