/*
 * Hilt_SecurityPrivacySettingsFragment.inject casts the fragment component to this type to fill
 * the fragment's fields.
 */
package io.valleria.app.features.settings_v2.security;

public interface SecurityPrivacySettingsFragment_GeneratedInjector {
  void injectSecurityPrivacySettingsFragment(SecurityPrivacySettingsFragment securityPrivacySettingsFragment);
}
