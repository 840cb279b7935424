/*
 * Builds AnalyticsAccountDataViewModel instances from a caller-supplied BaseViewState plus a
 * Session and an AnalyticsService taken from providers. One of the create overloads fixes the
 * providers at construction. Each get call then combines the passed state with one value from each
 * provider and hands all three to newInstance.
 */
package io.valleria.app.features.analytics.accountdata;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.auth.api.session.Session;
import io.valleria.core.analytics.AnalyticsService;
import io.valleria.core.base.BaseViewState;

public final class AnalyticsAccountDataViewModel_Factory {
  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsService> analyticsProvider;

  public AnalyticsAccountDataViewModel_Factory(Provider<Session> sessionProvider,
      Provider<AnalyticsService> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The factory does not hold the state; it arrives with each call. Two calls with different
   * states therefore give view models with different starting states, while the session and
   * service come from the same providers.
   */
  public AnalyticsAccountDataViewModel get(BaseViewState state) {
    return newInstance(state, sessionProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsAccountDataViewModel_Factory create(
      javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<AnalyticsService> analyticsProvider) {
    return new AnalyticsAccountDataViewModel_Factory(Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  public static AnalyticsAccountDataViewModel_Factory create(
      Provider<Session> sessionProvider, Provider<AnalyticsService> analyticsProvider) {
    return new AnalyticsAccountDataViewModel_Factory(sessionProvider, analyticsProvider);
  }

  public static AnalyticsAccountDataViewModel newInstance(BaseViewState state, Session session,
      AnalyticsService analytics) {
    return new AnalyticsAccountDataViewModel(state, session, analytics);
  }
}
