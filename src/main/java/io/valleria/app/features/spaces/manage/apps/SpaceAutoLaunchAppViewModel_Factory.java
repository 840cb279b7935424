/*
 * Builds SpaceAutoLaunchAppViewModel instances from an initial state given by the caller, plus a
 * Session and an ErrorFormatter taken from providers. Because get needs that state as an argument,
 * this class has no no-argument get. SpaceAutoLaunchAppViewModel_Factory_Impl adapts it to
 * SpaceAutoLaunchAppViewModel.Factory.
 */
package io.valleria.app.features.spaces.manage.apps;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;

public final class SpaceAutoLaunchAppViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SpaceAutoLaunchAppViewModel_Factory(Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * Each call asks both providers again, so whether view models share one session and formatter
   * depends on how those providers are bound. The state is passed straight through unchanged.
   */
  public SpaceAutoLaunchAppViewModel get(SpaceAutoLaunchAppViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), errorFormatterProvider.get());
  }

  public static SpaceAutoLaunchAppViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    // Overload for javax.inject providers, which are adapted with Providers.asDaggerProvider before being stored.
    return new SpaceAutoLaunchAppViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static SpaceAutoLaunchAppViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceAutoLaunchAppViewModel_Factory(sessionProvider, errorFormatterProvider);
  }

  /**
   * Calls the constructor directly with ready values. get ends here, and the argument order
   * matches the constructor.
   */
  public static SpaceAutoLaunchAppViewModel newInstance(SpaceAutoLaunchAppViewState initialState,
      Session session, ErrorFormatter errorFormatter) {
    return new SpaceAutoLaunchAppViewModel(initialState, session, errorFormatter);
  }
}
