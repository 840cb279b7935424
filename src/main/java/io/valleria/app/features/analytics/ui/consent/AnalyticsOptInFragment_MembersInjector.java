package io.valleria.app.features.analytics.ui.consent;

import Fi.f_2;
import Fi.g_2;

import io.valleria.core.analytics.AnalyticsClient;

import javax.inject.Provider;

import ui.b_2;

/**
 * Injects only the AnalyticsClient, into the fragment's analyticsConfig field.
 */
public final class AnalyticsOptInFragment_MembersInjector implements b_2<AnalyticsOptInFragment> {
  private final f_2<AnalyticsClient> analyticsConfigProvider;

  public AnalyticsOptInFragment_MembersInjector(
      f_2<AnalyticsClient> analyticsConfigProvider) {
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  public static b_2<AnalyticsOptInFragment> create(
      Provider<AnalyticsClient> analyticsConfigProvider) {
    return new AnalyticsOptInFragment_MembersInjector(g_2.a(analyticsConfigProvider));
  }

  public static b_2<AnalyticsOptInFragment> create(
      f_2<AnalyticsClient> analyticsConfigProvider) {
    return new AnalyticsOptInFragment_MembersInjector(analyticsConfigProvider);
  }

  /**
   * Assigns the field directly, so it must not become private. Being static, it needs no injector
   * instance.
   */
  public static void injectAnalyticsConfig(AnalyticsOptInFragment instance,
      AnalyticsClient analyticsConfig) {
    instance.analyticsConfig = analyticsConfig;
  }

  /**
   * Queries the provider on each call, so re-injection may swap the client.
   */
  public void injectMembers(AnalyticsOptInFragment instance) {
    injectAnalyticsConfig(instance, analyticsConfigProvider.get());
  }
}
