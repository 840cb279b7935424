/*
 * Declares the single method that injects fields into a RootSettingsFragment.
 */
package io.valleria.app.features.settings_v2;

public interface RootSettingsFragment_GeneratedInjector {
  void injectRootSettingsFragment(RootSettingsFragment rootSettingsFragment);
}
