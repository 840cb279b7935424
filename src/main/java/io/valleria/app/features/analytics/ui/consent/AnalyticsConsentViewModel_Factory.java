/*
 * Builds AnalyticsConsentViewModel from a caller-supplied AnalyticsConsentViewState and an
 * AnalyticsService taken from a provider. Only the service provider is stored. The state is passed
 * with each call to get, which resolves the service and forwards both to newInstance.
 */
package io.valleria.app.features.analytics.ui.consent;

import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.analytics.AnalyticsService;

public final class AnalyticsConsentViewModel_Factory {
  private final Provider<AnalyticsService> analyticsProvider;

  public AnalyticsConsentViewModel_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public AnalyticsConsentViewModel get(AnalyticsConsentViewState state) {
    return newInstance(state, analyticsProvider.get());
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider; the overload below stores
   * a dagger Provider unchanged.
   */
  public static AnalyticsConsentViewModel_Factory create(
      javax.inject.Provider<AnalyticsService> analyticsProvider) {
    return new AnalyticsConsentViewModel_Factory(Providers.asDaggerProvider(analyticsProvider));
  }

  public static AnalyticsConsentViewModel_Factory create(
      Provider<AnalyticsService> analyticsProvider) {
    return new AnalyticsConsentViewModel_Factory(analyticsProvider);
  }

  public static AnalyticsConsentViewModel newInstance(AnalyticsConsentViewState state,
      AnalyticsService analytics) {
    return new AnalyticsConsentViewModel(state, analytics);
  }
}
