package io.valleria.app.features.spaces.manage.apps;

import Fi.f_2;
import Fi.g_2;

import error.ErrorFormatter;

import io.valleria.auth.api.session.Session;

import javax.inject.Provider;

/**
 * Builds SpaceAutoLaunchAppViewModel instances whose initial state differs per call, so get()
 * takes the state instead of implementing a no-argument provider.
 */
public final class SpaceAutoLaunchAppViewModel_Factory {
  private final f_2<Session> sessionProvider;

  private final f_2<ErrorFormatter> errorFormatterProvider;

  public SpaceAutoLaunchAppViewModel_Factory(f_2<Session> sessionProvider,
      f_2<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Each call asks both providers again, so whether Session and ErrorFormatter are shared between
   * view models depends on their bindings.
   */
  public SpaceAutoLaunchAppViewModel get(SpaceAutoLaunchAppViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), errorFormatterProvider.get());
  }

  public static SpaceAutoLaunchAppViewModel_Factory create(
      Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    // Overload for javax.inject providers, which are adapted with g_2.a before being stored.
    return new SpaceAutoLaunchAppViewModel_Factory(g_2.a(sessionProvider), g_2.a(errorFormatterProvider));
  }

  public static SpaceAutoLaunchAppViewModel_Factory create(f_2<Session> sessionProvider,
      f_2<ErrorFormatter> errorFormatterProvider) {
    return new SpaceAutoLaunchAppViewModel_Factory(sessionProvider, errorFormatterProvider);
  }

  public static SpaceAutoLaunchAppViewModel newInstance(SpaceAutoLaunchAppViewState initialState,
      Session session, ErrorFormatter errorFormatter) {
    return new SpaceAutoLaunchAppViewModel(initialState, session, errorFormatter);
  }
}
