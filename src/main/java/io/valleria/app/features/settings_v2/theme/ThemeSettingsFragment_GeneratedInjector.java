/*
 * Hilt_ThemeSettingsFragment.inject casts the fragment component to this type to inject a
 * ThemeSettingsFragment.
 */
package io.valleria.app.features.settings_v2.theme;

public interface ThemeSettingsFragment_GeneratedInjector {
  void injectThemeSettingsFragment(ThemeSettingsFragment themeSettingsFragment);
}
