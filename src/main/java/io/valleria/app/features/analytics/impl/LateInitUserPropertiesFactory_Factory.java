package io.valleria.app.features.analytics.impl;

import Fi.c_2;
import Fi.f_2;
import Fi.g_2;

import android.content.Context;

import io.valleria.auth.api.session.SessionDefaults;

import javax.inject.Provider;

/**
 * Supplies LateInitUserPropertiesFactory with the session defaults and an Android Context. Both
 * are read from providers on each get().
 */
public final class LateInitUserPropertiesFactory_Factory implements c_2<LateInitUserPropertiesFactory> {
  /**
   * Named for an active-session data source but typed as SessionDefaults. The declared type is
   * what gets passed on.
   */
  private final f_2<SessionDefaults> activeSessionDataSourceProvider;

  private final f_2<Context> contextProvider;

  public LateInitUserPropertiesFactory_Factory(
      f_2<SessionDefaults> activeSessionDataSourceProvider,
      f_2<Context> contextProvider) {
    this.activeSessionDataSourceProvider = activeSessionDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LateInitUserPropertiesFactory get() {
    return newInstance(activeSessionDataSourceProvider.get(), contextProvider.get());
  }

  public static LateInitUserPropertiesFactory_Factory create(
      Provider<SessionDefaults> activeSessionDataSourceProvider,
      Provider<Context> contextProvider) {
    return new LateInitUserPropertiesFactory_Factory(g_2.a(activeSessionDataSourceProvider), g_2.a(contextProvider));
  }

  public static LateInitUserPropertiesFactory_Factory create(
      f_2<SessionDefaults> activeSessionDataSourceProvider,
      f_2<Context> contextProvider) {
    return new LateInitUserPropertiesFactory_Factory(activeSessionDataSourceProvider, contextProvider);
  }

  /**
   * Argument order is session defaults, then context, matching the constructor. The same order
   * holds in every create overload.
   */
  public static LateInitUserPropertiesFactory newInstance(
      SessionDefaults activeSessionDataSource, Context context) {
    return new LateInitUserPropertiesFactory(activeSessionDataSource, context);
  }
}
