/*
 * Component method that Hilt_HelpSettingsFragment casts its component to in order to inject the
 * fragment.
 */
package io.valleria.app.features.settings_v2.help;

public interface HelpSettingsFragment_GeneratedInjector {
  void injectHelpSettingsFragment(HelpSettingsFragment helpSettingsFragment);
}
