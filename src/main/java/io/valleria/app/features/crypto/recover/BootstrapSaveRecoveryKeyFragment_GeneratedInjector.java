/*
 * Declares the component call that injects the members of a BootstrapSaveRecoveryKeyFragment.
 */
package io.valleria.app.features.crypto.recover;

public interface BootstrapSaveRecoveryKeyFragment_GeneratedInjector {
  void injectBootstrapSaveRecoveryKeyFragment(
      BootstrapSaveRecoveryKeyFragment bootstrapSaveRecoveryKeyFragment);
}
