package io.valleria.app.features.spaces.people;

import raw.RawService;

import Fi.f_2;
import Fi.g_2;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Builds SpacePeopleViewModel instances whose initial state is supplied per call, so get() takes
 * the state instead of implementing a no-argument provider.
 */
public final class SpacePeopleViewModel_Factory {
  private final f_2<RawService> rawServiceProvider;

  private final f_2<Session> sessionProvider;

  private final f_2<AnalyticsTracker> analyticsTrackerProvider;

  public SpacePeopleViewModel_Factory(f_2<RawService> rawServiceProvider,
      f_2<Session> sessionProvider, f_2<AnalyticsTracker> analyticsTrackerProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public SpacePeopleViewModel get(SpacePeopleViewState initialState) {
    // The three providers are asked again on every call. The argument order must match the view
    // model's constructor.
    return newInstance(initialState, rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }

  public static SpacePeopleViewModel_Factory create(
      Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Overload for javax.inject providers, which are adapted with g_2.a before being stored.
    return new SpacePeopleViewModel_Factory(g_2.a(rawServiceProvider), g_2.a(sessionProvider), g_2.a(analyticsTrackerProvider));
  }

  public static SpacePeopleViewModel_Factory create(f_2<RawService> rawServiceProvider,
      f_2<Session> sessionProvider, f_2<AnalyticsTracker> analyticsTrackerProvider) {
    return new SpacePeopleViewModel_Factory(rawServiceProvider, sessionProvider, analyticsTrackerProvider);
  }

  public static SpacePeopleViewModel newInstance(SpacePeopleViewState initialState,
      RawService rawService, Session session, AnalyticsTracker analyticsTracker) {
    return new SpacePeopleViewModel(initialState, rawService, session, analyticsTracker);
  }
}
