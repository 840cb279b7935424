/*
 * Creates DirectRoomHelper objects from four injected services. Construction only stores the
 * providers. Each call to get asks every provider for a value and passes the values to
 * newInstance, so each returned helper is a new object. The create overloads build the same
 * factory from either javax.inject or Dagger providers, wrapping the former with
 * Providers.asDaggerProvider.
 */
package io.valleria.app.features.createdirect;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;
import io.valleria.core.settings.VectorPreferences;

import raw.RawService;

public final class DirectRoomHelper_Factory implements Factory<DirectRoomHelper> {
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<VectorPreferences> vectorPreferencesProvider;

  public DirectRoomHelper_Factory(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.vectorPreferencesProvider = vectorPreferencesProvider;
  }

  @Override
  public DirectRoomHelper get() {
    // The arguments go in the order raw service, session, analytics tracker, preferences. This
    // differs from the view model factory's order and must match the DirectRoomHelper constructor.
    return newInstance(rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get(), vectorPreferencesProvider.get());
  }

  /**
   * Converts each javax.inject provider so the fields can hold a single provider type.
   */
  public static DirectRoomHelper_Factory create(javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DirectRoomHelper_Factory(Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(vectorPreferencesProvider));
  }

  public static DirectRoomHelper_Factory create(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<VectorPreferences> vectorPreferencesProvider) {
    return new DirectRoomHelper_Factory(rawServiceProvider, sessionProvider, analyticsTrackerProvider, vectorPreferencesProvider);
  }

  /**
   * Constructs the helper directly from ready values, for callers that do not use the providers.
   */
  public static DirectRoomHelper newInstance(RawService rawService, Session session,
      AnalyticsTracker analyticsTracker, VectorPreferences vectorPreferences) {
    return new DirectRoomHelper(rawService, session, analyticsTracker, vectorPreferences);
  }
}
