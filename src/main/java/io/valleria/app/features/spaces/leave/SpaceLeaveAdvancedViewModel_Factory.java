/*
 * Creates SpaceLeaveAdvancedViewModel instances from an initial state given by the caller plus a
 * Session and a SpaceManager. Both are read from their providers on every get(). The SpaceManager
 * provider is stored as spaceStateHandlerProvider and passed to the constructor as
 * spaceStateHandler. newInstance is the plain constructor call that get() uses.
 */
package io.valleria.app.features.spaces.leave;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;

public final class SpaceLeaveAdvancedViewModel_Factory {
  private final Provider sessionProvider;

  /**
   * Raw provider whose value get() casts to SpaceManager.
   */
  private final Provider spaceStateHandlerProvider;

  public SpaceLeaveAdvancedViewModel_Factory(Provider sessionProvider,
      Provider spaceStateHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
  }

  public SpaceLeaveAdvancedViewModel get(SpaceLeaveAdvanceViewState initialState) {
    // Unchecked casts: a provider bound to the wrong type throws ClassCastException on this call,
    // not when the factory is built.
    return newInstance(initialState, (Session) sessionProvider.get(), (SpaceManager) spaceStateHandlerProvider.get());
  }

  public static SpaceLeaveAdvancedViewModel_Factory create(Provider sessionProvider,
      Provider spaceStateHandlerProvider) {
    return new SpaceLeaveAdvancedViewModel_Factory(sessionProvider, spaceStateHandlerProvider);
  }

  public static SpaceLeaveAdvancedViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<SpaceManager> spaceStateHandlerProvider) {
    // Same factory as the dagger Provider overload, with each Provider passed through Providers.asDaggerProvider.
    return new SpaceLeaveAdvancedViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(spaceStateHandlerProvider));
  }

  public static SpaceLeaveAdvancedViewModel newInstance(SpaceLeaveAdvanceViewState initialState,
      Session session, SpaceManager spaceStateHandler) {
    return new SpaceLeaveAdvancedViewModel(initialState, session, spaceStateHandler);
  }
}
