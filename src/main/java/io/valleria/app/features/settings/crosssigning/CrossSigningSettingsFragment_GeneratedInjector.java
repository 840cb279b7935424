/*
 * Declares the one method a component uses to inject CrossSigningSettingsFragment.
 */
package io.valleria.app.features.settings.crosssigning;

public interface CrossSigningSettingsFragment_GeneratedInjector {
  void injectCrossSigningSettingsFragment(CrossSigningSettingsFragment crossSigningSettingsFragment);
}
