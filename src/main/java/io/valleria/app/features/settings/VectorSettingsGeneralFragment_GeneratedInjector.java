/*
 * Contract a component implements to inject a VectorSettingsGeneralFragment.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsGeneralFragment_GeneratedInjector {
  void injectVectorSettingsGeneralFragment(
      VectorSettingsGeneralFragment vectorSettingsGeneralFragment);
}
