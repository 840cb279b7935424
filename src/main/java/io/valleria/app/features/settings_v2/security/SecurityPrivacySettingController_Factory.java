package io.valleria.app.features.settings_v2.security;

import provider.Factory;
import provider.Provider2;
import provider.ProviderAdapter;

import javax.inject.Provider;

import strings.StringProvider;

/**
 * Each get() builds a new SecurityPrivacySettingController and asks the provider for a
 * StringProvider every time.
 */
public final class SecurityPrivacySettingController_Factory implements Factory<SecurityPrivacySettingController> {
  private final Provider2<StringProvider> stringProvider;

  public SecurityPrivacySettingController_Factory(Provider2<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public SecurityPrivacySettingController get() {
    return newInstance(stringProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider. Both create overloads end in the same factory.
   */
  public static SecurityPrivacySettingController_Factory create(
      Provider<StringProvider> stringProvider) {
    return new SecurityPrivacySettingController_Factory(ProviderAdapter.adapt(stringProvider));
  }

  public static SecurityPrivacySettingController_Factory create(
      Provider2<StringProvider> stringProvider) {
    return new SecurityPrivacySettingController_Factory(stringProvider);
  }

  /**
   * Builds the controller directly when the StringProvider is already at hand.
   */
  public static SecurityPrivacySettingController newInstance(StringProvider stringProvider) {
    return new SecurityPrivacySettingController(stringProvider);
  }
}
