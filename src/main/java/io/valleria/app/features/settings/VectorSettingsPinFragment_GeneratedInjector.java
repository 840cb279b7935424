/*
 * Single entry point for field-injecting a VectorSettingsPinFragment instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsPinFragment_GeneratedInjector {
  void injectVectorSettingsPinFragment(VectorSettingsPinFragment vectorSettingsPinFragment);
}
