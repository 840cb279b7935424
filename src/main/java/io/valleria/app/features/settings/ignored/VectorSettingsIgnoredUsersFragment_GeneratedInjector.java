/*
 * Injection entry point that the component implements to fill a
 * VectorSettingsIgnoredUsersFragment's fields.
 */
package io.valleria.app.features.settings.ignored;

public interface VectorSettingsIgnoredUsersFragment_GeneratedInjector {
  void injectVectorSettingsIgnoredUsersFragment(VectorSettingsIgnoredUsersFragment vectorSettingsIgnoredUsersFragment);
}
