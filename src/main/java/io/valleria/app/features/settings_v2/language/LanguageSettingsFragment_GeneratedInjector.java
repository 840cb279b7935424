/*
 * The component implements this; Hilt_LanguageSettingsFragment.inject casts to it to fill the
 * fragment.
 */
package io.valleria.app.features.settings_v2.language;

public interface LanguageSettingsFragment_GeneratedInjector {
  void injectLanguageSettingsFragment(LanguageSettingsFragment languageSettingsFragment);
}
