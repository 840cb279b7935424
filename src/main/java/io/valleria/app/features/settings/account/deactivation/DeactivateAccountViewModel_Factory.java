package io.valleria.app.features.settings.account.deactivation;

import injection.Provider2;
import injection.ProviderAdapter;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Stores only providers. The initial state comes with each call because it exists only when the
 * view model is built.
 */
public final class DeactivateAccountViewModel_Factory {
  private final Provider2<Session> sessionProvider;

  private final Provider2<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider2<AnalyticsTracker> analyticsTrackerProvider;

  public DeactivateAccountViewModel_Factory(Provider2<Session> sessionProvider,
      Provider2<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Every call asks each provider again and builds a new view model. Whether dependencies are
   * shared is up to the providers.
   */
  public DeactivateAccountViewModel get(DeactivateAccountViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), pendingAuthHandlerProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted, so the factory only ever stores
   * Provider2.
   */
  public static DeactivateAccountViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeactivateAccountViewModel_Factory(ProviderAdapter.adapt(sessionProvider),
        ProviderAdapter.adapt(pendingAuthHandlerProvider), ProviderAdapter.adapt(analyticsTrackerProvider));
  }

  public static DeactivateAccountViewModel_Factory create(Provider2<Session> sessionProvider,
      Provider2<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider2<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeactivateAccountViewModel_Factory(sessionProvider, pendingAuthHandlerProvider, analyticsTrackerProvider);
  }

  /**
   * Calls the constructor directly, for use without providers.
   */
  public static DeactivateAccountViewModel newInstance(DeactivateAccountViewState initialState,
      Session session, PendingAuthHandler pendingAuthHandler, AnalyticsTracker analyticsTracker) {
    return new DeactivateAccountViewModel(initialState, session, pendingAuthHandler, analyticsTracker);
  }
}
