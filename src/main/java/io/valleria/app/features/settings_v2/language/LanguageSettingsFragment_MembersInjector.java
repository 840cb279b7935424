/*
 * Writes the languageSettingsController field of a LanguageSettingsFragment from a Dagger
 * provider. injectMembers asks the provider for a value on each call and passes it to the static
 * injectLanguageSettingsController. That method assigns the field directly, so the field must be
 * visible from this package. The javax.inject create overload adapts its raw provider with
 * Providers.asDaggerProvider before constructing the injector.
 */
package io.valleria.app.features.settings_v2.language;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LanguageSettingsFragment_MembersInjector implements MembersInjector<LanguageSettingsFragment> {
  private final Provider<LanguageSettingController> languageSettingsControllerProvider;

  public LanguageSettingsFragment_MembersInjector(
      Provider<LanguageSettingController> languageSettingsControllerProvider) {
    this.languageSettingsControllerProvider = languageSettingsControllerProvider;
  }

  @Override
  public void injectMembers(LanguageSettingsFragment instance) {
    // A fresh get per injection; two fragments share a controller only if the provider is scoped.
    injectLanguageSettingsController(instance, languageSettingsControllerProvider.get());
  }

  public static MembersInjector<LanguageSettingsFragment> create(
      javax.inject.Provider languageSettingsControllerProvider) {
    return new LanguageSettingsFragment_MembersInjector(Providers.asDaggerProvider(languageSettingsControllerProvider));
  }

  public static MembersInjector<LanguageSettingsFragment> create(
      Provider<LanguageSettingController> languageSettingsControllerProvider) {
    return new LanguageSettingsFragment_MembersInjector(languageSettingsControllerProvider);
  }

  public static void injectLanguageSettingsController(LanguageSettingsFragment instance,
      LanguageSettingController languageSettingsController) {
    instance.languageSettingsController = languageSettingsController;
  }
}
