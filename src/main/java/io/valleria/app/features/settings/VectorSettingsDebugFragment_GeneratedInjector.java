/*
 * Contract a component implements to inject a VectorSettingsDebugFragment.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsDebugFragment_GeneratedInjector {
  void injectVectorSettingsDebugFragment(VectorSettingsDebugFragment vectorSettingsDebugFragment);
}
