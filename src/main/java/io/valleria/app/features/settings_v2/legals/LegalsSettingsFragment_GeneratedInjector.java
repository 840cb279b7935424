/*
 * Implemented by the component; Hilt_LegalsSettingsFragment.inject casts to it to fill the
 * fragment.
 */
package io.valleria.app.features.settings_v2.legals;

public interface LegalsSettingsFragment_GeneratedInjector {
  void injectLegalsSettingsFragment(LegalsSettingsFragment legalsSettingsFragment);
}
