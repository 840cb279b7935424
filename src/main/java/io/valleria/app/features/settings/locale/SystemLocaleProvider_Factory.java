/*
 * Builds SystemLocaleProvider objects from an Android Context provider. get() takes one Context
 * per call and passes it to newInstance, so each call yields a new instance. The create overloads
 * accept dagger providers, or javax.inject providers that they wrap first.
 */
package io.valleria.app.features.settings.locale;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import android.content.Context;

public final class SystemLocaleProvider_Factory implements Factory<SystemLocaleProvider> {
  private final Provider<Context> contextProvider;

  public SystemLocaleProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemLocaleProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SystemLocaleProvider_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new SystemLocaleProvider_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static SystemLocaleProvider_Factory create(Provider<Context> contextProvider) {
    return new SystemLocaleProvider_Factory(contextProvider);
  }

  /**
   * Constructs the object from a Context directly, with no provider involved.
   */
  public static SystemLocaleProvider newInstance(Context context) {
    return new SystemLocaleProvider(context);
  }
}
