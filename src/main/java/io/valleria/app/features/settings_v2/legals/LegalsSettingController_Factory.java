/*
 * Supplies LegalsSettingController instances to Dagger from a single StringProvider provider. get
 * fetches one StringProvider per call and forwards it to newInstance, which calls the constructor.
 * The javax.inject create overload adapts its raw provider with Providers.asDaggerProvider; the
 * typed one passes it straight through.
 */
package io.valleria.app.features.settings_v2.legals;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class LegalsSettingController_Factory implements Factory<LegalsSettingController> {
  private final Provider<StringProvider> stringProvider;

  public LegalsSettingController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LegalsSettingController get() {
    // Each call yields a new controller.
    return newInstance(stringProvider.get());
  }

  public static LegalsSettingController_Factory create(javax.inject.Provider stringProvider) {
    return new LegalsSettingController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static LegalsSettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new LegalsSettingController_Factory(stringProvider);
  }

  public static LegalsSettingController newInstance(StringProvider stringProvider) {
    return new LegalsSettingController(stringProvider);
  }
}
