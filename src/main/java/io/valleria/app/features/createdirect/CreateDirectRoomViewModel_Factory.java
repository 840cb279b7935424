/*
 * Builds CreateDirectRoomViewModel instances by combining an initial state from the caller with
 * four injected services. The constructor only stores the four providers. They are asked for
 * values inside get, so each new view model receives whatever those providers return at that
 * moment. The two create overloads differ only in the provider type they accept: the javax.inject
 * variant first wraps each provider with Providers.asDaggerProvider, so the fields always hold one
 * provider type.
 */
package io.valleria.app.features.createdirect;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.settings.VectorPreferences;

import raw.RawService;

public final class CreateDirectRoomViewModel_Factory {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public CreateDirectRoomViewModel_Factory(Provider<RawService> rawServiceProvider,
      Provider<VectorPreferences> vectorPreferencesProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * The state comes in as a parameter because only the caller knows it at creation time. The
   * services are pulled in the order raw service, preferences, session, analytics tracker, and
   * that order must match newInstance's parameters.
   */
  public CreateDirectRoomViewModel get(CreateDirectRoomViewState initialState) {
    return newInstance(initialState, rawServiceProvider.get(), vectorPreferencesProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }

  public static CreateDirectRoomViewModel_Factory create(
      javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateDirectRoomViewModel_Factory(Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(vectorPreferencesProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static CreateDirectRoomViewModel_Factory create(
      Provider<RawService> rawServiceProvider, Provider<VectorPreferences> vectorPreferencesProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new CreateDirectRoomViewModel_Factory(rawServiceProvider, vectorPreferencesProvider, sessionProvider, analyticsTrackerProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, without going through the
   * providers.
   */
  public static CreateDirectRoomViewModel newInstance(CreateDirectRoomViewState initialState,
      RawService rawService, VectorPreferences vectorPreferences, Session session,
      AnalyticsTracker analyticsTracker) {
    return new CreateDirectRoomViewModel(initialState, rawService, vectorPreferences, session, analyticsTracker);
  }
}
