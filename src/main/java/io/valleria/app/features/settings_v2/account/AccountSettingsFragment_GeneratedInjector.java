/*
 * Declares the single method that injects fields into an AccountSettingsFragment.
 */
package io.valleria.app.features.settings_v2.account;

public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
