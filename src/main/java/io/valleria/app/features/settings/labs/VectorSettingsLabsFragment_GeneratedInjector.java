/*
 * Injection entry point that the component implements to fill a VectorSettingsLabsFragment's
 * fields.
 */
package io.valleria.app.features.settings.labs;

public interface VectorSettingsLabsFragment_GeneratedInjector {
  void injectVectorSettingsLabsFragment(VectorSettingsLabsFragment vectorSettingsLabsFragment);
}
