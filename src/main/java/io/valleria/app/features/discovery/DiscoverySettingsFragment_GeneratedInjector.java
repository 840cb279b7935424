/*
 * Declares the one method that injects members into a DiscoverySettingsFragment.
 */
package io.valleria.app.features.discovery;

public interface DiscoverySettingsFragment_GeneratedInjector {
  void injectDiscoverySettingsFragment(DiscoverySettingsFragment discoverySettingsFragment);
}
