/*
 * Builds LateInitUserPropertiesFactory from a SessionDefaults and an Android Context. The
 * constructor stores both providers, and they are resolved only inside get, one value each per
 * call. The values then pass to newInstance in the order SessionDefaults, then Context. The create
 * overload taking javax.inject providers converts each one with Providers.asDaggerProvider; the
 * other overload stores them unchanged.
 */
package io.valleria.app.features.analytics.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

import io.valleria.auth.api.session.SessionDefaults;

public final class LateInitUserPropertiesFactory_Factory implements Factory<LateInitUserPropertiesFactory> {
  private final Provider<SessionDefaults> activeSessionDataSourceProvider;

  private final Provider<Context> contextProvider;

  public LateInitUserPropertiesFactory_Factory(
      Provider<SessionDefaults> activeSessionDataSourceProvider,
      Provider<Context> contextProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LateInitUserPropertiesFactory get() {
    return newInstance(activeSessionDataSourceProvider.get(), contextProvider.get());
  }

  public static LateInitUserPropertiesFactory_Factory create(
      javax.inject.Provider<SessionDefaults> activeSessionDataSourceProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new LateInitUserPropertiesFactory_Factory(Providers.asDaggerProvider(activeSessionDataSourceProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static LateInitUserPropertiesFactory_Factory create(
      Provider<SessionDefaults> activeSessionDataSourceProvider,
      Provider<Context> contextProvider) {
    return new LateInitUserPropertiesFactory_Factory(activeSessionDataSourceProvider, contextProvider);
  }

  /**
   * Bypasses the providers so a caller can build the object from values it already holds; the
   * parameter order matches the constructor.
   */
  public static LateInitUserPropertiesFactory newInstance(
      SessionDefaults activeSessionDataSource, Context context) {
    return new LateInitUserPropertiesFactory(activeSessionDataSource, context);
  }
}
