/*
 * Builds AdjustAnalytics from a single BuildMeta dependency. get pulls the BuildMeta from the
 * stored provider on each call and passes it to newInstance, which calls the constructor directly.
 */
package io.valleria.app.features.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.BuildMeta;

public final class AdjustAnalytics_Factory implements Factory<AdjustAnalytics> {
  private final Provider<BuildMeta> buildMetaProvider;

  public AdjustAnalytics_Factory(Provider<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public AdjustAnalytics get() {
    return newInstance(buildMetaProvider.get());
  }

  /**
   * The Provider overload routes the argument through Providers.asDaggerProvider before storing it.
   */
  public static AdjustAnalytics_Factory create(javax.inject.Provider<BuildMeta> buildMetaProvider) {
    return new AdjustAnalytics_Factory(Providers.asDaggerProvider(buildMetaProvider));
  }

  /**
   * The dagger Provider overload keeps its argument as given, so the provider passed here is the
   * same object that get later reads from.
   */
  public static AdjustAnalytics_Factory create(Provider<BuildMeta> buildMetaProvider) {
    return new AdjustAnalytics_Factory(buildMetaProvider);
  }

  public static AdjustAnalytics newInstance(BuildMeta buildMeta) {
    return new AdjustAnalytics(buildMeta);
  }
}
