/*
 * Fills the securityPrivacySettingController field of a SecurityPrivacySettingsFragment. Each
 * injectMembers call takes a fresh value from the provider. The static setter lets code that
 * already holds a controller assign it directly, without any provider.
 */
package io.valleria.app.features.settings_v2.security;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SecurityPrivacySettingsFragment_MembersInjector implements MembersInjector<SecurityPrivacySettingsFragment> {
  private final Provider<SecurityPrivacySettingController> securityPrivacySettingControllerProvider;

  public SecurityPrivacySettingsFragment_MembersInjector(
      Provider<SecurityPrivacySettingController> securityPrivacySettingControllerProvider) {
    this.securityPrivacySettingControllerProvider = securityPrivacySettingControllerProvider;
  }

  public static MembersInjector<SecurityPrivacySettingsFragment> create(
      Provider<SecurityPrivacySettingController> securityPrivacySettingControllerProvider) {
    return new SecurityPrivacySettingsFragment_MembersInjector(securityPrivacySettingControllerProvider);
  }

  /**
   * The javax.inject provider is adapted first, and the result is the same injector as the Dagger
   * overload.
   */
  public static MembersInjector<SecurityPrivacySettingsFragment> create(
      javax.inject.Provider<SecurityPrivacySettingController> securityPrivacySettingControllerProvider) {
    return new SecurityPrivacySettingsFragment_MembersInjector(Providers.asDaggerProvider(securityPrivacySettingControllerProvider));
  }

  @Override
  public void injectMembers(SecurityPrivacySettingsFragment instance) {
    // The provider is asked on every call, so the value is new or shared depending on how that
    // provider is bound.
    injectSecurityPrivacySettingController(instance, securityPrivacySettingControllerProvider.get());
  }

  public static void injectSecurityPrivacySettingController(
      SecurityPrivacySettingsFragment instance,
      SecurityPrivacySettingController securityPrivacySettingController) {
    // A direct field write, so the field must be visible within this package. It overwrites any
    // earlier value.
    instance.securityPrivacySettingController = securityPrivacySettingController;
  }
}
