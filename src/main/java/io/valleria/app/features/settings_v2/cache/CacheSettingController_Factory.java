/*
 * Builds CacheSettingController instances for Dagger. get takes a StringProvider from the stored
 * provider and passes it to newInstance, which calls the constructor. The two create overloads
 * accept either a Dagger or a javax.inject provider.
 */
package io.valleria.app.features.settings_v2.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class CacheSettingController_Factory implements Factory<CacheSettingController> {
  private final Provider<StringProvider> stringProvider;

  public CacheSettingController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public CacheSettingController get() {
    // newInstance always calls new, so each get returns a fresh controller.
    return newInstance(stringProvider.get());
  }

  public static CacheSettingController_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
    return new CacheSettingController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static CacheSettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new CacheSettingController_Factory(stringProvider);
  }

  public static CacheSettingController newInstance(StringProvider stringProvider) {
    return new CacheSettingController(stringProvider);
  }
}
