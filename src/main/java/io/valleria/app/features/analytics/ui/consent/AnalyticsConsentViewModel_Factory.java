package io.valleria.app.features.analytics.ui.consent;

import Fi.f_2;
import Fi.g_2;

import io.valleria.core.analytics.AnalyticsService;

import javax.inject.Provider;

/**
 * Like the account-data factory, it takes the view state per call and keeps only the analytics
 * service provider.
 */
public final class AnalyticsConsentViewModel_Factory {
  private final f_2<AnalyticsService> analyticsProvider;

  public AnalyticsConsentViewModel_Factory(f_2<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The analytics provider is queried anew on every call. The state is passed through unchanged.
   */
  public AnalyticsConsentViewModel get(AnalyticsConsentViewState state) {
    return newInstance(state, analyticsProvider.get());
  }

  public static AnalyticsConsentViewModel_Factory create(
      Provider<AnalyticsService> analyticsProvider) {
    return new AnalyticsConsentViewModel_Factory(g_2.a(analyticsProvider));
  }

  public static AnalyticsConsentViewModel_Factory create(
      f_2<AnalyticsService> analyticsProvider) {
    return new AnalyticsConsentViewModel_Factory(analyticsProvider);
  }

  public static AnalyticsConsentViewModel newInstance(AnalyticsConsentViewState state,
      AnalyticsService analytics) {
    return new AnalyticsConsentViewModel(state, analytics);
  }
}
