/*
 * Sets the themeSettingsController field of a ThemeSettingsFragment from a provider on each
 * injectMembers call. The static setter assigns a controller the caller already has.
 */
package io.valleria.app.features.settings_v2.theme;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ThemeSettingsFragment_MembersInjector implements MembersInjector<ThemeSettingsFragment> {
  private final Provider<ThemeSettingController> themeSettingsControllerProvider;

  public ThemeSettingsFragment_MembersInjector(
      Provider<ThemeSettingController> themeSettingsControllerProvider) {
    this.themeSettingsControllerProvider = themeSettingsControllerProvider;
  }

  public static MembersInjector<ThemeSettingsFragment> create(
      Provider<ThemeSettingController> themeSettingsControllerProvider) {
    return new ThemeSettingsFragment_MembersInjector(themeSettingsControllerProvider);
  }

  /**
   * Adapts a javax.inject provider, then builds the same injector as the other overload.
   */
  public static MembersInjector<ThemeSettingsFragment> create(
      javax.inject.Provider<ThemeSettingController> themeSettingsControllerProvider) {
    return new ThemeSettingsFragment_MembersInjector(Providers.asDaggerProvider(themeSettingsControllerProvider));
  }

  @Override
  public void injectMembers(ThemeSettingsFragment instance) {
    // A value is fetched from the provider on every call, so each injection may get a different
    // controller.
    injectThemeSettingsController(instance, themeSettingsControllerProvider.get());
  }

  public static void injectThemeSettingsController(ThemeSettingsFragment instance,
      ThemeSettingController themeSettingsController) {
    // A plain field write that replaces any earlier value. The field must be reachable from this
    // package.
    instance.themeSettingsController = themeSettingsController;
  }
}
