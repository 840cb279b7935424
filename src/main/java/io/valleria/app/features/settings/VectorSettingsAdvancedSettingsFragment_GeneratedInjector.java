/*
 * Contract a component implements to inject a VectorSettingsAdvancedSettingsFragment instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsAdvancedSettingsFragment_GeneratedInjector {
  void injectVectorSettingsAdvancedSettingsFragment(
      VectorSettingsAdvancedSettingsFragment vectorSettingsAdvancedSettingsFragment);
}
