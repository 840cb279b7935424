package io.valleria.app.features.spaces.leave;

import Fi.f_2;
import Fi.g_2;

import io.valleria.app.SpaceManager;
import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Assisted factory. The caller supplies initialState, and each get call asks the session and
 * SpaceManager providers again.
 */
public final class SpaceLeaveAdvancedViewModel_Factory {
  private final f_2 sessionProvider;

  /**
   * Supplies the SpaceManager that is passed to the view model as spaceStateHandler.
   */
  private final f_2 spaceStateHandlerProvider;

  public SpaceLeaveAdvancedViewModel_Factory(f_2 sessionProvider,
      f_2 spaceStateHandlerProvider) {
    this.sessionProvider = sessionProvider;
    this.spaceStateHandlerProvider = spaceStateHandlerProvider;
  }

  public SpaceLeaveAdvancedViewModel get(SpaceLeaveAdvanceViewState initialState) {
    return newInstance(initialState, (Session) sessionProvider.get(), (SpaceManager) spaceStateHandlerProvider.get());
  }

  public static SpaceLeaveAdvancedViewModel_Factory create(f_2 sessionProvider,
      f_2 spaceStateHandlerProvider) {
    return new SpaceLeaveAdvancedViewModel_Factory(sessionProvider, spaceStateHandlerProvider);
  }

  public static SpaceLeaveAdvancedViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<SpaceManager> spaceStateHandlerProvider) {
    // Same factory as the f_2 overload, with each Provider passed through g_2.a.
    return new SpaceLeaveAdvancedViewModel_Factory(g_2.a(sessionProvider), g_2.a(spaceStateHandlerProvider));
  }

  public static SpaceLeaveAdvancedViewModel newInstance(SpaceLeaveAdvanceViewState initialState,
      Session session, SpaceManager spaceStateHandler) {
    return new SpaceLeaveAdvancedViewModel(initialState, session, spaceStateHandler);
  }
}
