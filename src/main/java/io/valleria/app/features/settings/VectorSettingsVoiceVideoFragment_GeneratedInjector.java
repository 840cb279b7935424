/*
 * Declares the single method used to field-inject a VectorSettingsVoiceVideoFragment instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsVoiceVideoFragment_GeneratedInjector {
  void injectVectorSettingsVoiceVideoFragment(
      VectorSettingsVoiceVideoFragment vectorSettingsVoiceVideoFragment);
}
