/*
 * Fills the single injectable field of an AnalyticsOptInFragment, analyticsConfig, with an
 * AnalyticsClient. The provider is stored at construction and resolved only when injectMembers
 * runs, once per call, through the static injectAnalyticsConfig.
 */
package io.valleria.app.features.analytics.ui.consent;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.analytics.AnalyticsClient;

public final class AnalyticsOptInFragment_MembersInjector implements MembersInjector<AnalyticsOptInFragment> {
  private final Provider<AnalyticsClient> analyticsConfigProvider;

  public AnalyticsOptInFragment_MembersInjector(
      Provider<AnalyticsClient> analyticsConfigProvider) {
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  /**
   * Converts the javax.inject provider with Providers.asDaggerProvider; the next overload stores a
   * dagger Provider unchanged.
   */
  public static MembersInjector<AnalyticsOptInFragment> create(
      javax.inject.Provider<AnalyticsClient> analyticsConfigProvider) {
    return new AnalyticsOptInFragment_MembersInjector(Providers.asDaggerProvider(analyticsConfigProvider));
  }

  public static MembersInjector<AnalyticsOptInFragment> create(
      Provider<AnalyticsClient> analyticsConfigProvider) {
    return new AnalyticsOptInFragment_MembersInjector(analyticsConfigProvider);
  }

  /**
   * Writes the field directly, so the field must be visible to this package. Being static, it can
   * be called without an injector.
   */
  public static void injectAnalyticsConfig(AnalyticsOptInFragment instance,
      AnalyticsClient analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }

  public void injectMembers(AnalyticsOptInFragment instance) {
    injectAnalyticsConfig(instance, analyticsConfigProvider.get());
  }
}
