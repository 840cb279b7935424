package io.valleria.app.features.analytics.impl;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import javax.inject.Provider;

import build.BuildMeta;

/**
 * Every get() builds a new AdjustAnalytics from the current BuildMeta. This class keeps no
 * instance.
 */
public final class AdjustAnalytics_Factory implements c_2<AdjustAnalytics> {
  private final f_2<BuildMeta> buildMetaProvider;

  public AdjustAnalytics_Factory(f_2<BuildMeta> buildMetaProvider) {
    this.buildMetaProvider = buildMetaProvider;
  }

  @Override
  public AdjustAnalytics get() {
    return newInstance(buildMetaProvider.get());
  }

  /**
   * The Provider overload routes the argument through g_2.a before storing it.
   */
  public static AdjustAnalytics_Factory create(Provider<BuildMeta> buildMetaProvider) {
    return new AdjustAnalytics_Factory(g_2.a(buildMetaProvider));
  }

  public static AdjustAnalytics_Factory create(f_2<BuildMeta> buildMetaProvider) {
    return new AdjustAnalytics_Factory(buildMetaProvider);
  }

  public static AdjustAnalytics newInstance(BuildMeta buildMeta) {
    return new AdjustAnalytics(buildMeta);
  }
}
