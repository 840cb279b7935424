/*
 * Declares one method that takes an AccountDataFragment whose members are to be injected.
 */
package io.valleria.app.features.settings.devtools;

public interface AccountDataFragment_GeneratedInjector {
  void injectAccountDataFragment(AccountDataFragment accountDataFragment);
}
