package io.valleria.app.features.settings_v2.legals;

import di.Factory;
import di.Provider2;
import di.ProviderAdapter;

import platform.StringProvider;

/**
 * Returns a fresh LegalsSettingController on each get call, with no caching here.
 */
public final class LegalsSettingController_Factory implements Factory<LegalsSettingController> {
  private final Provider2<StringProvider> stringProvider;

  public LegalsSettingController_Factory(Provider2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LegalsSettingController get() {
    return newInstance(stringProvider.get());
  }

  /**
   * Accepts raw javax.inject providers and wraps them.
   */
  public static LegalsSettingController_Factory create(javax.inject.Provider stringProvider) {
    return new LegalsSettingController_Factory(ProviderAdapter.wrap(stringProvider));
  }

  public static LegalsSettingController_Factory create(
      Provider2<StringProvider> stringProvider) {
    return new LegalsSettingController_Factory(stringProvider);
  }

  public static LegalsSettingController newInstance(StringProvider stringProvider) {
    return new LegalsSettingController(stringProvider);
  }
}
