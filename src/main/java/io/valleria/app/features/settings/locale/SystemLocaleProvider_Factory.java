package io.valleria.app.features.settings.locale;

import providers.Factory;
import providers.Provider2;
import providers.ProviderAdapter;

import android.content.Context;

import javax.inject.Provider;

/**
 * Supplies SystemLocaleProvider with the Context from its provider. Nothing is cached, so each
 * get() constructs a new instance.
 */
public final class SystemLocaleProvider_Factory implements Factory<SystemLocaleProvider> {
  private final Provider2<Context> contextProvider;

  public SystemLocaleProvider_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemLocaleProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * javax.inject overload. The provider is adapted before it is stored.
   */
  public static SystemLocaleProvider_Factory create(Provider<Context> contextProvider) {
    return new SystemLocaleProvider_Factory(ProviderAdapter.adapt(contextProvider));
  }

  public static SystemLocaleProvider_Factory create(Provider2<Context> contextProvider) {
    return new SystemLocaleProvider_Factory(contextProvider);
  }

  public static SystemLocaleProvider newInstance(Context context) {
    return new SystemLocaleProvider(context);
  }
}
