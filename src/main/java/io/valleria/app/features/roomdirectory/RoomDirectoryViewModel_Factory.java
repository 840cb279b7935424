package io.valleria.app.features.roomdirectory;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.settings.VectorPreferences;

/**
 * This factory cannot produce a view model by itself. The caller supplies initialState at runtime,
 * and the other four dependencies come from providers.
 */
public final class RoomDirectoryViewModel_Factory {
  private final f_2<VectorPreferences> vectorPreferencesProvider;

  private final f_2<Session> sessionProvider;

  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  private final f_2<ExplicitTermFilter> explicitTermFilterProvider;

  public RoomDirectoryViewModel_Factory(f_2<VectorPreferences> vectorPreferencesProvider,
      f_2<Session> sessionProvider, f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<ExplicitTermFilter> explicitTermFilterProvider) {
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.explicitTermFilterProvider = explicitTermFilterProvider;
  }

  /**
   * javax.inject.Provider arguments go through g_2.a, while the overload below stores f_2
   * arguments directly.
   */
  public static RoomDirectoryViewModel_Factory create(
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ExplicitTermFilter> explicitTermFilterProvider) {
    return new RoomDirectoryViewModel_Factory(g_2.a(vectorPreferencesProvider), g_2.a(sessionProvider), g_2.a(analyticsTrackerProvider), g_2.a(explicitTermFilterProvider));
  }

  public static RoomDirectoryViewModel_Factory create(
      f_2<VectorPreferences> vectorPreferencesProvider, f_2<Session> sessionProvider,
      f_2<AnalyticsTracker> analyticsTrackerProvider,
      f_2<ExplicitTermFilter> explicitTermFilterProvider) {
    return new RoomDirectoryViewModel_Factory(vectorPreferencesProvider, sessionProvider, analyticsTrackerProvider, explicitTermFilterProvider);
  }

  /**
   * Argument order follows the RoomDirectoryViewModel constructor, with initialState always first.
   */
  public static RoomDirectoryViewModel newInstance(PublicRoomsViewState initialState,
      VectorPreferences vectorPreferences, Session session, AnalyticsTracker analyticsTracker,
      ExplicitTermFilter explicitTermFilter) {
    return new RoomDirectoryViewModel(initialState, vectorPreferences, session, analyticsTracker, explicitTermFilter);
  }

  /**
   * Every provider is read again on each call, so two view models can receive different instances
   * unless a provider returns a shared one.
   */
  public RoomDirectoryViewModel get(PublicRoomsViewState initialState) {
    return newInstance(initialState, vectorPreferencesProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get(), explicitTermFilterProvider.get());
  }
}
