/*
 * Builds RoomDirectoryViewModel objects from a PublicRoomsViewState supplied at call time plus
 * four dependencies taken from providers. The class does not implement dagger's Factory, because
 * its get needs that runtime argument. RoomDirectoryViewModel_Factory_Impl wraps an instance and
 * forwards its create(initialState) to get. get resolves each provider once per call and passes
 * the results to newInstance, which calls the constructor.
 */
package io.valleria.app.features.roomdirectory;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.settings.VectorPreferences;

public final class RoomDirectoryViewModel_Factory {
  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ExplicitTermFilter> explicitTermFilterProvider;

  public RoomDirectoryViewModel_Factory(Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExplicitTermFilter> explicitTermFilterProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.explicitTermFilterProvider = explicitTermFilterProvider;
  }

  /**
   * javax.inject.Provider arguments go through Providers.asDaggerProvider, while the overload below stores dagger Provider
   * arguments directly.
   */
  public static RoomDirectoryViewModel_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ExplicitTermFilter> explicitTermFilterProvider) {
    return new RoomDirectoryViewModel_Factory(Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(explicitTermFilterProvider));
  }

  /**
   * Receives dagger Provider values and stores them unchanged.
   */
  public static RoomDirectoryViewModel_Factory create(
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExplicitTermFilter> explicitTermFilterProvider) {
    return new RoomDirectoryViewModel_Factory(vectorPreferencesProvider, sessionProvider, analyticsTrackerProvider, explicitTermFilterProvider);
  }

  /**
   * Takes every dependency already resolved, so tests or other callers can build a view model
   * without providers. Its argument order matches the constructor it calls.
   */
  public static RoomDirectoryViewModel newInstance(PublicRoomsViewState initialState,
      VectorPreferences vectorPreferences, Session session, AnalyticsTracker analyticsTracker,
      ExplicitTermFilter explicitTermFilter) {
    return new RoomDirectoryViewModel(initialState, vectorPreferences, session, analyticsTracker, explicitTermFilter);
  }

  /**
   * Each call fetches all four dependencies again and returns a new view model. initialState is
   * passed through and never kept by the factory, so each call may use a different state.
   */
  public RoomDirectoryViewModel get(PublicRoomsViewState initialState) {
    return newInstance(initialState, vectorPreferencesProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get(), explicitTermFilterProvider.get());
  }
}
