/*
 * Dagger factory for SecurityPrivacySettingController. Each get call pulls a StringProvider from
 * its provider and builds a new controller, and nothing is cached here.
 */
package io.valleria.app.features.settings_v2.security;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import io.valleria.core.resources.StringProvider;

public final class SecurityPrivacySettingController_Factory implements Factory<SecurityPrivacySettingController> {
  private final Provider<StringProvider> stringProvider;

  public SecurityPrivacySettingController_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public SecurityPrivacySettingController get() {
    return newInstance(stringProvider.get());
  }

  /**
   * Wraps a javax.inject provider as a Dagger provider, then builds the same factory as the other
   * create overload.
   */
  public static SecurityPrivacySettingController_Factory create(
      javax.inject.Provider<StringProvider> stringProvider) {
    return new SecurityPrivacySettingController_Factory(Providers.asDaggerProvider(stringProvider));
  }

  public static SecurityPrivacySettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new SecurityPrivacySettingController_Factory(stringProvider);
  }

  /**
   * Builds a controller straight from a StringProvider the caller already holds, with no provider
   * involved.
   */
  public static SecurityPrivacySettingController newInstance(StringProvider stringProvider) {
    return new SecurityPrivacySettingController(stringProvider);
  }
}
