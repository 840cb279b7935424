/*
 * Returns whatever ConfigModule.INSTANCE.getAnalyticsConfig() holds as the AnalyticsClient, and
 * throws NullPointerException rather than ever returning null.
 */
package io.valleria.app.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.valleria.core.analytics.AnalyticsClient;

public abstract class AnalyticsProvider implements Factory<AnalyticsClient> {
  public static AnalyticsClient provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getAnalyticsConfig());
  }
}
