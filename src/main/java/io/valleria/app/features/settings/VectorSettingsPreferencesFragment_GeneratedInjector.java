/*
 * Declares the single method used to field-inject a VectorSettingsPreferencesFragment instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsPreferencesFragment_GeneratedInjector {
  void injectVectorSettingsPreferencesFragment(
      VectorSettingsPreferencesFragment vectorSettingsPreferencesFragment);
}
