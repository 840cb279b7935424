/*
 * Builds SentryAnalytics from an Android Context and an AnalyticsClient. The constructor stores
 * both providers without resolving them. get then takes one value from each, Context first, and
 * hands them to newInstance, which invokes the constructor directly.
 */
package io.valleria.app.features.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.analytics.AnalyticsClient;

public final class SentryAnalytics_Factory implements Factory<SentryAnalytics> {
  private final Provider<Context> contextProvider;

  /**
   * Read only inside get, so each SentryAnalytics receives whatever AnalyticsClient this provider
   * returns at that moment.
   */
  private final Provider<AnalyticsClient> analyticsConfigProvider;

  public SentryAnalytics_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsClient> analyticsConfigProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  @Override
  public SentryAnalytics get() {
    return newInstance(contextProvider.get(), analyticsConfigProvider.get());
  }

  /**
   * Overload for javax.inject providers, whose arguments go through Providers.asDaggerProvider. The dagger Provider overload stores
   * its arguments as given.
   */
  public static SentryAnalytics_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsClient> analyticsConfigProvider) {
    return new SentryAnalytics_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(analyticsConfigProvider));
  }

  public static SentryAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsClient> analyticsConfigProvider) {
    return new SentryAnalytics_Factory(contextProvider, analyticsConfigProvider);
  }

  /**
   * Used by get, and also callable on its own with already resolved values when no providers are
   * at hand.
   */
  public static SentryAnalytics newInstance(Context context, AnalyticsClient analyticsConfig) {
    return new SentryAnalytics(context, analyticsConfig);
  }
}
