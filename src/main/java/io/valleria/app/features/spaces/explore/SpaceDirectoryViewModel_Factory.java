/*
 * Creates SpaceDirectoryViewModel objects that need both a caller-supplied SpaceDirectoryState and
 * three injected services: session, analytics tracker and error formatter. Because the state is
 * known only at runtime, this class implements no no-argument factory interface. Instead, get
 * takes the state and combines it with values read fresh from the providers.
 * SpaceDirectoryViewModel_Factory_Impl wraps this class to expose the ViewModel's own Factory
 * interface.
 */
package io.valleria.app.features.spaces.explore;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.error.ErrorFormatter;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

public final class SpaceDirectoryViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ErrorFormatter> errorFormatterProvider;

  public SpaceDirectoryViewModel_Factory(Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorFormatterProvider = errorFormatterProvider;
  }

  /**
   * initialState is passed through unchanged as the first constructor argument. A null state is
   * not checked here, so whether it is accepted is up to the SpaceDirectoryViewModel constructor.
   */
  public SpaceDirectoryViewModel get(SpaceDirectoryState initialState) {
    return newInstance(initialState, sessionProvider.get(), analyticsTrackerProvider.get(), errorFormatterProvider.get());
  }

  public static SpaceDirectoryViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceDirectoryViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(errorFormatterProvider));
  }

  public static SpaceDirectoryViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorFormatter> errorFormatterProvider) {
    return new SpaceDirectoryViewModel_Factory(sessionProvider, analyticsTrackerProvider, errorFormatterProvider);
  }

  public static SpaceDirectoryViewModel newInstance(SpaceDirectoryState initialState, Session session,
      AnalyticsTracker analyticsTracker, ErrorFormatter errorFormatter) {
    return new SpaceDirectoryViewModel(initialState, session, analyticsTracker, errorFormatter);
  }
}
