/*
 * Single entry point for field-injecting a VectorSettingsRootFragment instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsRootFragment_GeneratedInjector {
  void injectVectorSettingsRootFragment(
      VectorSettingsRootFragment vectorSettingsRootFragment);
}
