/*
 * Injection entry point that Hilt_ThreePidsSettingsFragment.inject reaches through its component.
 */
package io.valleria.app.features.settings.threepids;

public interface ThreePidsSettingsFragment_GeneratedInjector {
  void injectThreePidsSettingsFragment(ThreePidsSettingsFragment threePidsSettingsFragment);
}
