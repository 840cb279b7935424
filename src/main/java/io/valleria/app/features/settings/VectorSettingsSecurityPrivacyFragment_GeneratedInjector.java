/*
 * Declares the single method used to field-inject a VectorSettingsSecurityPrivacyFragment
 * instance.
 */
package io.valleria.app.features.settings;

public interface VectorSettingsSecurityPrivacyFragment_GeneratedInjector {
  void injectVectorSettingsSecurityPrivacyFragment(
      VectorSettingsSecurityPrivacyFragment vectorSettingsSecurityPrivacyFragment);
}
