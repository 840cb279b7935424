/*
 * Single entry point for field-injecting a VectorSettingsHelpAboutFragment instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsHelpAboutFragment_GeneratedInjector {
  void injectVectorSettingsHelpAboutFragment(VectorSettingsHelpAboutFragment vectorSettingsHelpAboutFragment);
}
