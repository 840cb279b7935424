/*
 * Declares the single method that injects fields into a RootSettingsActivity.
 */
package io.valleria.app.features.settings_v2;

public interface RootSettingsActivity_GeneratedInjector {
  void injectRootSettingsActivity(RootSettingsActivity rootSettingsActivity);
}
