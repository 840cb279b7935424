/*
 * Builds HelpSettingController instances for Dagger by passing a StringProvider from the stored
 * provider to newInstance, which calls the constructor. The create overloads accept either a
 * Dagger or a javax.inject provider.
 */
package io.valleria.app.features.settings_v2.help;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class HelpSettingController_Factory implements Factory<HelpSettingController> {
  private final Provider<StringProvider> stringProvider;

  public HelpSettingController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public HelpSettingController get() {
    // Each call resolves the StringProvider again and builds a new controller.
    return newInstance(stringProvider.get());
  }

  public static HelpSettingController_Factory create(javax.inject.Provider<StringProvider> stringProvider) {
    return new HelpSettingController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static HelpSettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new HelpSettingController_Factory(stringProvider);
  }

  public static HelpSettingController newInstance(StringProvider stringProvider) {
    return new HelpSettingController(stringProvider);
  }
}
