/*
 * Builds DeactivateAccountViewModel instances from an initial state passed by the caller plus
 * three dependencies drawn from stored providers. The providers are fixed at construction, either
 * directly or through the javax.inject overload of create, and get joins them with the state by
 * calling newInstance. No factory interface is implemented here;
 * DeactivateAccountViewModel_Factory_Impl wraps an instance to serve the
 * DeactivateAccountViewModel.Factory contract.
 */
package io.valleria.app.features.settings.account.deactivation;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.app.features.auth.PendingAuthHandler;
import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsTracker;

public final class DeactivateAccountViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<PendingAuthHandler> pendingAuthHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DeactivateAccountViewModel_Factory(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.sessionProvider = sessionProvider;
    this.pendingAuthHandlerProvider = pendingAuthHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Each call asks every provider once, in argument order, so whether session, handler and tracker
   * are shared between view models depends on how those providers are scoped; only initialState
   * changes from call to call.
   */
  public DeactivateAccountViewModel get(DeactivateAccountViewState initialState) {
    return newInstance(initialState, sessionProvider.get(), pendingAuthHandlerProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted, so the factory only ever stores
   * dagger Provider.
   */
  public static DeactivateAccountViewModel_Factory create(javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeactivateAccountViewModel_Factory(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(pendingAuthHandlerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static DeactivateAccountViewModel_Factory create(Provider<Session> sessionProvider,
      Provider<PendingAuthHandler> pendingAuthHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DeactivateAccountViewModel_Factory(sessionProvider, pendingAuthHandlerProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so code that already holds the dependencies can build the view model without a factory
   * instance; all four arguments reach the constructor unchanged and in the same order.
   */
  public static DeactivateAccountViewModel newInstance(DeactivateAccountViewState initialState,
      Session session, PendingAuthHandler pendingAuthHandler, AnalyticsTracker analyticsTracker) {
    return new DeactivateAccountViewModel(initialState, session, pendingAuthHandler, analyticsTracker);
  }
}
