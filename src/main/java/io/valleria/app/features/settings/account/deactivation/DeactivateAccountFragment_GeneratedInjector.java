/*
 * Declares the one method a component uses to inject DeactivateAccountFragment.
 */
package io.valleria.app.features.settings.account.deactivation;

public interface DeactivateAccountFragment_GeneratedInjector {
  void injectDeactivateAccountFragment(DeactivateAccountFragment deactivateAccountFragment);
}
