/*
 * Assisted factory for RoomPreviewViewModel. The caller supplies the initial view state on each
 * call. The analytics tracker and session come from providers held by the factory. get() resolves
 * both providers and forwards everything to newInstance, which calls the constructor.
 */
package io.valleria.app.features.roomdirectory.roompreview;

import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RoomPreviewViewModel_Factory {
  private final dagger.internal.Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final dagger.internal.Provider<Session> sessionProvider;

  public RoomPreviewViewModel_Factory(dagger.internal.Provider<AnalyticsTracker> analyticsTrackerProvider,
      dagger.internal.Provider<Session> sessionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionProvider = sessionProvider;
  }

  // Adapts javax.inject providers to Dagger's provider type before building the factory.
  public static RoomPreviewViewModel_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Session> sessionProvider) {
    return new RoomPreviewViewModel_Factory(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static RoomPreviewViewModel_Factory create(
      dagger.internal.Provider<AnalyticsTracker> analyticsTrackerProvider, dagger.internal.Provider<Session> sessionProvider) {
    return new RoomPreviewViewModel_Factory(analyticsTrackerProvider, sessionProvider);
  }

  public static RoomPreviewViewModel newInstance(RoomPreviewViewState initialState,
      AnalyticsTracker analyticsTracker, Session session) {
    return new RoomPreviewViewModel(initialState, analyticsTracker, session);
  }

  // Each call asks both providers again, so every view model receives whatever they return at that
  // moment. initialState is passed through unchanged.
  public RoomPreviewViewModel get(RoomPreviewViewState initialState) {
    return newInstance(initialState, analyticsTrackerProvider.get(), sessionProvider.get());
  }
}
