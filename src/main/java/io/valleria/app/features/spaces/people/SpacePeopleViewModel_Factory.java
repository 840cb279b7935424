/*
 * Builds SpacePeopleViewModel instances from an initial state given by the caller, plus a
 * RawService, a Session and an AnalyticsTracker taken from providers. Because get needs the state,
 * there is no no-argument get. SpacePeopleViewModel_Factory_Impl exposes this class through
 * SpacePeopleViewModel.Factory.
 */
package io.valleria.app.features.spaces.people;

import raw.RawService;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

public final class SpacePeopleViewModel_Factory {
  /**
   * Provider of the RawService that becomes the view model's second constructor argument.
   */
  private final Provider<RawService> rawServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SpacePeopleViewModel_Factory(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.rawServiceProvider = rawServiceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call asks all three providers again, so whether view models share these objects depends
   * on how the providers are bound. The state is passed through unchanged.
   */
  public SpacePeopleViewModel get(SpacePeopleViewState initialState) {
    return newInstance(initialState, rawServiceProvider.get(), sessionProvider.get(), analyticsTrackerProvider.get());
  }

  public static SpacePeopleViewModel_Factory create(
      javax.inject.Provider<RawService> rawServiceProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Overload for javax.inject providers, which are adapted with Providers.asDaggerProvider before being stored.
    return new SpacePeopleViewModel_Factory(Providers.asDaggerProvider(rawServiceProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static SpacePeopleViewModel_Factory create(Provider<RawService> rawServiceProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SpacePeopleViewModel_Factory(rawServiceProvider, sessionProvider, analyticsTrackerProvider);
  }

  /**
   * The constructor call that get ends in. Its arguments follow the constructor's order: state,
   * then service, session and tracker.
   */
  public static SpacePeopleViewModel newInstance(SpacePeopleViewState initialState,
      RawService rawService, Session session, AnalyticsTracker analyticsTracker) {
    return new SpacePeopleViewModel(initialState, rawService, session, analyticsTracker);
  }
}
