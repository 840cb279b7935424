package io.valleria.app.features.analytics.impl;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import io.valleria.core.analytics.AnalyticsClient;

import javax.inject.Provider;

/**
 * Builds a new SentryAnalytics from a Context and an AnalyticsClient on every get(). The context
 * is resolved before the client.
 */
public final class SentryAnalytics_Factory implements c_2<SentryAnalytics> {
  private final f_2<Context> contextProvider;

  private final f_2<AnalyticsClient> analyticsConfigProvider;

  public SentryAnalytics_Factory(f_2<Context> contextProvider,
      f_2<AnalyticsClient> analyticsConfigProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
  }

  @Override
  public SentryAnalytics get() {
    return newInstance(contextProvider.get(), analyticsConfigProvider.get());
  }

  /**
   * Overload for javax.inject providers, whose arguments go through g_2.a. The f_2 overload stores
   * its arguments as given.
   */
  public static SentryAnalytics_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsClient> analyticsConfigProvider) {
    return new SentryAnalytics_Factory(g_2.a(contextProvider), g_2.a(analyticsConfigProvider));
  }

  public static SentryAnalytics_Factory create(f_2<Context> contextProvider,
      f_2<AnalyticsClient> analyticsConfigProvider) {
    return new SentryAnalytics_Factory(contextProvider, analyticsConfigProvider);
  }

  public static SentryAnalytics newInstance(Context context, AnalyticsClient analyticsConfig) {
    return new SentryAnalytics(context, analyticsConfig);
  }
}
