/*
 * Injector that the fragment's component exposes, so that Hilt_HomeserverSettingsFragment.inject()
 * can fill the fragment's members.
 */
package io.valleria.app.features.settings.homeserver;

public interface HomeserverSettingsFragment_GeneratedInjector {
  void injectHomeserverSettingsFragment(HomeserverSettingsFragment homeserverSettingsFragment);
}
