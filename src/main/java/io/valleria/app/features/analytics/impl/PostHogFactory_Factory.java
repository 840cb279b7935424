/*
 * Builds PostHogFactory from an Android Context, an AnalyticsClient and a BuildMeta. The three
 * providers are fixed at construction. get resolves them in that order, one value each per call,
 * and passes the results to newInstance, which calls the constructor directly.
 */
package io.valleria.app.features.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.core.analytics.AnalyticsClient;

import io.valleria.core.resources.BuildMeta;

public final class PostHogFactory_Factory implements Factory<PostHogFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsClient> analyticsConfigProvider;

  private final Provider<BuildMeta> buildMetaProvider;

  public PostHogFactory_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsClient> analyticsConfigProvider,
      Provider<BuildMeta> buildMetaProvider) {
    this.contextProvider = contextProvider;
    this.analyticsConfigProvider = analyticsConfigProvider;
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public PostHogFactory get() {
    return newInstance(contextProvider.get(), analyticsConfigProvider.get(), buildMetaProvider.get());
  }

  /**
   * Converts each javax.inject provider with Providers.asDaggerProvider before storing it, so get
   * always reads through the dagger Provider interface. The overload below stores its arguments
   * unchanged.
   */
  public static PostHogFactory_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AnalyticsClient> analyticsConfigProvider,
      javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new PostHogFactory_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(analyticsConfigProvider), Providers.asDaggerProvider(buildMetaProvider));
  }

  public static PostHogFactory_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsClient> analyticsConfigProvider,
      Provider<BuildMeta> buildMetaProvider) {
    return new PostHogFactory_Factory(contextProvider, analyticsConfigProvider, buildMetaProvider);
  }

  /**
   * Can be called with values already in hand, without any providers; get uses it with freshly
   * resolved ones.
   */
  public static PostHogFactory newInstance(Context context, AnalyticsClient analyticsConfig,
      BuildMeta buildMeta) {
    return new PostHogFactory(context, analyticsConfig, buildMeta);
  }
}
