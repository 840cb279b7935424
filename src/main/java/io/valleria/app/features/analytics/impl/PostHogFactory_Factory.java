package io.valleria.app.features.analytics.impl;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import io.valleria.core.analytics.AnalyticsClient;

import javax.inject.Provider;

import build.BuildMeta;

/**
 * Each get() resolves the context, the AnalyticsClient and BuildMeta, in that order, and builds a
 * new PostHogFactory.
 */
public final class PostHogFactory_Factory implements c_2<PostHogFactory> {
  private final f_2<Context> contextProvider;

  /**
   * Despite the config name, this holds an AnalyticsClient provider. SentryAnalytics_Factory takes
   * the same type.
   */
  private final f_2<AnalyticsClient> analyticsConfigProvider;

  private final f_2<BuildMeta> buildMetaProvider;

  public PostHogFactory_Factory(f_2<Context> contextProvider,
      f_2<AnalyticsClient> analyticsConfigProvider,
      f_2<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public PostHogFactory get() {
    return newInstance(contextProvider.get(), analyticsConfigProvider.get(), buildMetaProvider.get());
  }

  public static PostHogFactory_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsClient> analyticsConfigProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new PostHogFactory_Factory(g_2.a(contextProvider), g_2.a(analyticsConfigProvider), g_2.a(buildMetaProvider));
  }

  public static PostHogFactory_Factory create(f_2<Context> contextProvider,
      f_2<AnalyticsClient> analyticsConfigProvider,
      f_2<BuildMeta> buildMetaProvider) {
    return new PostHogFactory_Factory(contextProvider, analyticsConfigProvider, buildMetaProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies. Order is context,
   * client, build metadata.
   */
  public static PostHogFactory newInstance(Context context, AnalyticsClient analyticsConfig,
      BuildMeta buildMeta) {
    return new PostHogFactory(context, analyticsConfig, buildMeta);
  }
}
